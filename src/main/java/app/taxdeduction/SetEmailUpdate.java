/*
 * State update function that returns a copy of a TaxDeductionDetailState with the email string
 * captured at construction set as its new email.
 */
package app.taxdeduction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.taxdeduction.TaxDeductionDetailState;

public final class SetEmailUpdate extends Lambda implements Function1 {
    public final String email;

    public SetEmailUpdate(String str) {
        super(1);
        this.email = str;
    }

    @Override
    public final Object invoke(Object obj) {
        TaxDeductionDetailState it = (TaxDeductionDetailState) obj;
        // A null state throws here, so no copy is ever built from null.
        Intrinsics.checkNotNullParameter(it, "it");
        return TaxDeductionDetailState.copy$default(it, null, null, null, null, null, null, null, this.email, null, null, null, null, null, false, false, false, false, 130687);
    }
}
