/*
 * State reducer that stores the chosen years in the tax deduction state in ascending order.
 * Sorting before toSet keeps that order in the resulting set, so {Y, Y-2} becomes Y-2, Y. The mask
 * 131055 leaves only bit 4, the fifth copy argument, clear, so no other field changes.
 */
package app.taxdeduction;

import java.time.Year;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ui.taxdeduction.TaxDeductionDetailState;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class YearsUpdate extends Lambda implements Function1 {
    public final Set<Year> $years;

    public YearsUpdate(Set<Year> set) {
        super(1);
        this.$years = set;
    }

    @Override
    public final Object invoke(Object o) {
        TaxDeductionDetailState state = (TaxDeductionDetailState) o;
        Intrinsics.checkNotNullParameter(state, "it");
        // the mask marks the fields that keep their current value
        return TaxDeductionDetailState.copy(state, null, null, null, null, CollectionsKt.toSet(CollectionsKt.sorted(this.$years)), null, null, null, null, null, null, null, null, false, false, false, false, 131055);
    }
}
