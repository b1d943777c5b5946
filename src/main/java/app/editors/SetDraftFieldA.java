/*
 * Mapper over UiOpmuCustomer that returns a copy carrying the held string as the seventh field
 * argument. OpmuSearchTextActionJ uses it through updateCase.
 */
package app.editors;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.raldavex.model.UiOpmuCustomer;

public final class SetDraftFieldA extends Lambda implements Function1 {
    public final String value;

    public SetDraftFieldA(String str) {
        super(1);
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UiOpmuCustomer uiOpmuCustomer = (UiOpmuCustomer) obj;
        // A null customer throws NullPointerException; an input of another type fails the cast on
        // the line above.
        Intrinsics.checkNotNullParameter(uiOpmuCustomer, "it");

        UiOpmuCustomer copy = UiOpmuCustomer.copy(uiOpmuCustomer,
                null, null, null, null, null, null,
                this.value, // index 6
                null, null, 959);

        return copy;
    }
}
