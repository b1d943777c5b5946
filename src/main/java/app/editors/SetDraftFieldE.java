/*
 * Mapper over UiOpmuCustomer that returns a copy carrying the held string as the second field
 * argument. OpmuSearchTextActionD uses it through updateCase.
 */
package app.editors;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.raldavex.model.UiOpmuCustomer;

public final class SetDraftFieldE extends Lambda implements Function1 {
    public final String value;

    public SetDraftFieldE(String str) {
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
                null,
                this.value, // index 1
                null, null, null,
                null, null, null, null, 1021);
    }
}
