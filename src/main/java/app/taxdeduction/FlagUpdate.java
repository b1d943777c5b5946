package app.taxdeduction;

import functions.Function1;

import lambdas.LambdaBase;

import ui.taxdeduction.TaxDeductionDetailState;

import coroutine.context.Intrinsics;

/**
 * State reducer that sets only the last boolean flag of the state to the captured value.
 */
public final class FlagUpdate extends LambdaBase implements Function1 {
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
        TaxDeductionDetailState state2 = TaxDeductionDetailState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, this.$flag, 65535);
        return state2;
    }
}
