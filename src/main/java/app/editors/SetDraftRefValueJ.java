/*
 * Mapper over UiOpmuPatient that returns a copy carrying the held value as the fifth field
 * argument. The value is a String, not a RefValue.
 */
package app.editors;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.raldavex.model.UiOpmuPatient;

public final class SetDraftRefValueJ extends Lambda implements Function1 {
    public final String value;

    public SetDraftRefValueJ(String str) {
        super(1);
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UiOpmuPatient uiOpmuPatient = (UiOpmuPatient) obj;
        // A null patient throws NullPointerException; any other type fails the cast on the line
        // above.
        Intrinsics.checkNotNullParameter(uiOpmuPatient, "it");
        return UiOpmuPatient.copy(uiOpmuPatient, null, null, null, null,
                this.value // index 4
                , null, null, null, null, 130815);
    }
}
