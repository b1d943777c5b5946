/*
 * Mapper over UiOpmuCustomer that returns a copy carrying the held string as the sixth field
 * argument. OpmuSearchTextActionI uses it through updateCase.
 */
package app.editors;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.raldavex.model.UiOpmuCustomer;

public final class SetDraftFieldB extends Lambda implements Function1 {
    public final String value;

    public SetDraftFieldB(String str) {
        super(1);
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UiOpmuCustomer uiOpmuCustomer = (UiOpmuCustomer) obj;
        // A null customer throws NullPointerException; any other type fails the cast on the line
        // above.
        Intrinsics.checkNotNullParameter(uiOpmuCustomer, "it");
        return UiOpmuCustomer.copy(uiOpmuCustomer,
                null, null, null, null, null,
                this.value // index 5
                , null, null, null, 991);
    }
}
