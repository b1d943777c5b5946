/*
 * Turns a TaxDeductionDetailState into a copy that holds the phone string captured at
 * construction. The phone is stored exactly as given, and neither an empty nor an unformatted
 * number is checked here. A null state throws before any copy is made, and any other object fails
 * the cast.
 */
package app.taxdeduction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ui.taxdeduction.TaxDeductionDetailState;

import kotlin.jvm.internal.Intrinsics;

/**
 * State reducer that replaces the phone with the captured string, clears the phone error and leaves
 * every other field as it is.
 */
public final class SetPhoneUpdate extends Lambda implements Function1 {
    public final String $phone;

    public SetPhoneUpdate(String str) {
        super(1);
        this.$phone = str;
    }

    @Override
    public final Object invoke(Object o) {
        TaxDeductionDetailState state = (TaxDeductionDetailState) o;
        Intrinsics.checkNotNullParameter(state, "it");
        // the mask marks the fields that keep their current value
        return TaxDeductionDetailState.copy(state, null, null, null, null, null, null, null, null, null, this.$phone, null, null, null, false, false, false, false, 129535);
    }
}
