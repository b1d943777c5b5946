/*
 * Mapper over UiOpmuPatient that returns a copy carrying the held string as the third field
 * argument. Every other field argument is null.
 */
package app.editors;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.raldavex.model.UiOpmuPatient;

public final class SetDraftFieldK extends Lambda implements Function1 {
    public final String value;

    public SetDraftFieldK(String str) {
        super(1);
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UiOpmuPatient uiOpmuPatient = (UiOpmuPatient) obj;
        // A null patient throws NullPointerException; any other type fails the cast on the line
        // above.
        Intrinsics.checkNotNullParameter(uiOpmuPatient, "it");

        UiOpmuPatient copy = UiOpmuPatient.copy(uiOpmuPatient,
                null, null,
                this.value, // index 2
                null, null, null, null, null, null, 131007);

        return copy;
    }
}
