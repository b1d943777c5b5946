/*
 * Reducer that sets the selected patient. Mask 65533 = 65535 − 2 clears only bit 1, so position 1
 * takes the new patient and all other fields are carried over.
 */
package solrorex.coroutines;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.garnezo.SolroRexDetailState;
import ui.taxdeduction.UiTaxDeductionUser;

import kotlin.jvm.internal.Intrinsics;

public final class SetPatientUpdate extends Lambda implements Function1 {
    public final UiTaxDeductionUser patient;

    public SetPatientUpdate(UiTaxDeductionUser uiTaxDeductionUser) {
        super(1);
        this.patient = uiTaxDeductionUser;
    }

    @Override
    public final Object invoke(Object obj) {
        SolroRexDetailState solroRexDetailState = (SolroRexDetailState) obj;
        Intrinsics.checkNotNullParameter(solroRexDetailState, "it");
        // A null patient throws here, so this reducer can never clear the selection.
        Intrinsics.checkNotNullParameter(this.patient, "p");
        return SolroRexDetailState.copy$default(solroRexDetailState, null, this.patient, false, null, null, null, null, null, null, null, null, null, false, false, false, false, 65533);
    }
}
