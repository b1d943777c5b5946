/*
 * Mapper over UiOpmuCustomer that returns a copy with the third field argument replaced. The value
 * stored is h_2.l applied to the held string; every other field argument is passed as null.
 */
package app.editors;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.raldavex.model.UiOpmuCustomer;

public final class SetDraftEncodedField extends Lambda implements Function1 {
    public final String value;

    public SetDraftEncodedField(String str) {
        super(1);
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UiOpmuCustomer uiOpmuCustomer = (UiOpmuCustomer) obj;
        // A null customer throws NullPointerException before the copy is made.
        Intrinsics.checkNotNullParameter(uiOpmuCustomer, "it");

        // The string goes through h_2.l first, so the stored value is that call's result, not the
        // raw text.
        UiOpmuCustomer copy = UiOpmuCustomer.copy(uiOpmuCustomer,
                null,
                null,
                com.google.gson.internal.h_2.l(this.value), // index 2
                null, null, null, null, null, null, 1019);

        return copy;
    }
}
