/*
 * State update function that returns a new copy of a TaxDeductionDetailState carrying the patient
 * list captured at construction. It builds the same result as ReplacePatientsUpdate for the same
 * inputs.
 */
package app.taxdeduction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import ui.taxdeduction.TaxDeductionDetailState;
import ui.taxdeduction.UiTaxDeductionUser;

public final class SetPatientsUpdate extends Lambda implements Function1 {
    public final List<UiTaxDeductionUser> patients;

    public SetPatientsUpdate(List<UiTaxDeductionUser> list) {
        super(1);
        this.patients = list;
    }

    @Override
    public final Object invoke(Object obj) {
        TaxDeductionDetailState it = (TaxDeductionDetailState) obj;
        // A null state is rejected here with an exception.
        Intrinsics.checkNotNullParameter(it, "it");
        // The captured list is stored as it is, with no copy or sorting, so it must not be changed
        // afterwards unless the state should change with it.
        return TaxDeductionDetailState.copy$default(it, null, null, null, null, null, null, null, null, null, null, null, null, this.patients, false, false, false, false, 126975);
    }
}
