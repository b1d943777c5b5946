package app.taxdeduction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ui.taxdeduction.TaxDeductionDetailState;

import kotlin.jvm.internal.Intrinsics;

/**
 * State reducer that replaces the free-text field with the captured string and leaves every other
 * field as it is.
 */
public final class TextUpdate extends Lambda implements Function1 {
    public final String $text;

    public TextUpdate(String str) {
        super(1);
        this.$text = str;
    }

    @Override
    public final Object invoke(Object o) {
        TaxDeductionDetailState state = (TaxDeductionDetailState) o;
        Intrinsics.checkNotNullParameter(state, "it");
        // the mask marks the fields that keep their current value
        TaxDeductionDetailState state2 = TaxDeductionDetailState.copy(state, null, null, null, null, null, null, null, null, null, this.$text, null, null, null, false, false, false, false, 129535);
        return state2;
    }
}
