/*
 * One-argument predicate that matches a UiTaxDeductionUser against a fixed patient by comparing
 * pid values. Two null pids count as a match.
 */
package solrorex.coroutines;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import ui.taxdeduction.UiTaxDeductionUser;

import kotlin.jvm.internal.Intrinsics;

public final class PatientMatchPredicate extends Lambda implements Function1 {
    public final UiTaxDeductionUser $patient;

    public PatientMatchPredicate(UiTaxDeductionUser uiTaxDeductionUser) {
        super(1);
        this.$patient = uiTaxDeductionUser;
    }

    @Override
    public final Object invoke(Object obj) {
        UiTaxDeductionUser uiTaxDeductionUser = (UiTaxDeductionUser) obj;
        // A null list element throws here instead of being treated as a mismatch.
        Intrinsics.checkNotNullParameter(uiTaxDeductionUser, "it");
        return Intrinsics.areEqual(uiTaxDeductionUser.pid, this.$patient.pid);
    }
}
