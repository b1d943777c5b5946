/*
 * State reducer that returns a copy of the tax deduction state with its seventeenth copy argument
 * set to $flag. The mask 65535 sets bits 0 to 15 and leaves bit 16 clear, so every earlier field
 * keeps its value and the placeholder arguments there are ignored.
 */
package app.taxdeduction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ui.taxdeduction.TaxDeductionDetailState;

import kotlin.jvm.internal.Intrinsics;

public final class FlagUpdate extends Lambda implements Function1 {
    public final boolean $flag;

    public FlagUpdate(boolean flag) {
        super(1);
        this.$flag = flag;
    }

    @Override
    public final Object invoke(Object o) {
        TaxDeductionDetailState state = (TaxDeductionDetailState) o;
        Intrinsics.checkNotNullParameter(state, "it");
        // the mask marks the fields that keep their current value
        return TaxDeductionDetailState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, this.$flag, 65535);
    }
}
