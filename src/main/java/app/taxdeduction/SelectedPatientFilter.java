/*
 * Predicate that keeps a UiTaxDeductionUser only when its pid is in the set of selected ids
 * captured at construction.
 */
package app.taxdeduction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.Set;
import ui.taxdeduction.UiTaxDeductionUser;

public final class SelectedPatientFilter extends Lambda implements Function1 {
    public final Set<Long> selectedIds;

    @Override
    public final Object invoke(Object obj) {
        UiTaxDeductionUser it = (UiTaxDeductionUser) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Membership uses the set's own lookup, so an empty set rejects every patient.
        return Boolean.valueOf(this.selectedIds.contains(it.pid));
    }

    public SelectedPatientFilter(Set<Long> set) {
        super(1);
        this.selectedIds = set;
    }
}
