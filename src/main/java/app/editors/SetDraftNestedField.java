/*
 * Mapper over OpmuState that rebuilds the nested patient. When a patient exists, it is copied with
 * the held string as its ninth field argument and passed into the state copy.
 */
package app.editors;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.raldavex.model.OpmuState;
import app.raldavex.model.UiOpmuPatient;

public final class SetDraftNestedField extends Lambda implements Function1 {
    public final String value;

    public SetDraftNestedField(String str) {
        super(1);
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        OpmuState opmuState = (OpmuState) obj;
        Intrinsics.checkNotNullParameter(opmuState, "it");
        // Without a patient, the inner copy is skipped and null is passed for the patient argument
        // instead.
        UiOpmuPatient uiOpmuPatient = opmuState.patient;
        return OpmuState.copy(opmuState, 0,
                uiOpmuPatient != null
                        ? UiOpmuPatient.copy(uiOpmuPatient, null, null, null, null,
                        null, null, null, null, this.value, 98303)
                        : null,
                null, null, null, null,
                false, false, false, 989);
    }
}
