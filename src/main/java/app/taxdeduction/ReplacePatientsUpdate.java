/*
 * State update function that takes a TaxDeductionDetailState and returns a new copy whose patient
 * list is the list captured at construction.
 */
package app.taxdeduction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import ui.taxdeduction.TaxDeductionDetailState;
import ui.taxdeduction.UiTaxDeductionUser;

public final class ReplacePatientsUpdate extends Lambda implements Function1 {
    public final List<UiTaxDeductionUser> patients;

    public ReplacePatientsUpdate(List<UiTaxDeductionUser> list) {
        super(1);
        this.patients = list;
    }

    @Override
    public final Object invoke(Object obj) {
        TaxDeductionDetailState it = (TaxDeductionDetailState) obj;
        // A null state is rejected with an exception here, before any copy is made.
        Intrinsics.checkNotNullParameter(it, "it");
        // The captured list goes in as it is, with no copy or sorting, so later changes to that
        // list object show through the state.
        return TaxDeductionDetailState.copy$default(it, null, null, null, null, null, null, null, null, null, null, null, null, this.patients, false, false, false, false, 126975);
    }
}
