/*
 * Mapper over OpmuState that rebuilds the nested patient. A present patient is copied with the
 * held string as its seventh field argument. OpmuSearchTextActionN passes this mapper to
 * updateState.
 */
package app.editors;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.raldavex.model.OpmuState;
import app.raldavex.model.UiOpmuPatient;

public final class SetDraftNestedTextAction extends Lambda implements Function1 {
    public final String value;

    public SetDraftNestedTextAction(String str) {
        super(1);
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        OpmuState opmuState = (OpmuState) obj;
        Intrinsics.checkNotNullParameter(opmuState, "it");
        // Without a patient, no inner copy is made and null is passed for the patient argument, so
        // the text is not stored on any patient.
        UiOpmuPatient uiOpmuPatient = opmuState.patient;
        return OpmuState.copy(opmuState, 0,
                uiOpmuPatient != null
                        ? UiOpmuPatient.copy(uiOpmuPatient, null, null, null, null,
                        null, null, this.value, null, null, 126975)
                        : null,
                null, null, null, null,
                false, false, false, 1005);
    }
}
