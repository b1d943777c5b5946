/*
 * Predicate that is true for a UiTaxDeductionUser whose pid equals the pid of the patient captured
 * at construction.
 */
package app.taxdeduction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.taxdeduction.UiTaxDeductionUser;

public final class SamePatientFilter extends Lambda implements Function1 {
    public final UiTaxDeductionUser patient;

    @Override
    public final Object invoke(Object obj) {
        UiTaxDeductionUser it = (UiTaxDeductionUser) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Intrinsics.areEqual compares the two pids with equals but accepts nulls, so pids are
        // matched by value and two null pids count as equal.
        return Boolean.valueOf(Intrinsics.areEqual(it.pid, this.patient.pid));
    }

    public SamePatientFilter(UiTaxDeductionUser uiTaxDeductionUser) {
        super(1);
        this.patient = uiTaxDeductionUser;
    }
}
