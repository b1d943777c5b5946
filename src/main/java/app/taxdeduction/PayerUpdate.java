package app.taxdeduction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ui.taxdeduction.TaxDeductionDetailState;
import ui.taxdeduction.UiTaxDeductionUser;

import kotlin.jvm.internal.Intrinsics;

/**
 * State reducer that sets the payer and clears the INN to an empty string.
 */
public final class PayerUpdate extends Lambda implements Function1 {
    public final UiTaxDeductionUser $payer;

    public PayerUpdate(UiTaxDeductionUser user) {
        super(1);
        this.$payer = user;
    }

    @Override
    public final Object invoke(Object o) {
        TaxDeductionDetailState state = (TaxDeductionDetailState) o;
        Intrinsics.checkNotNullParameter(state, "it");
        UiTaxDeductionUser payer = this.$payer;
        Intrinsics.checkNotNullParameter(payer, "p");
        // The empty INN resets any INN typed earlier whenever the payer changes.
        // the mask marks the fields that keep their current value
        return TaxDeductionDetailState.copy(state, payer, null, "", null, null, null, null, null, null, null, null, null, null, false, false, false, false, 131066);
    }
}
