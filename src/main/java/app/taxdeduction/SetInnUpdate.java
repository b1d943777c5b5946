/*
 * State update function that returns a copy of a TaxDeductionDetailState with the INN string
 * captured at construction set as its new INN.
 */
package app.taxdeduction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.taxdeduction.TaxDeductionDetailState;

public final class SetInnUpdate extends Lambda implements Function1 {
    public final String inn;

    public SetInnUpdate(String str) {
        super(1);
        this.inn = str;
    }

    @Override
    public final Object invoke(Object obj) {
        TaxDeductionDetailState it = (TaxDeductionDetailState) obj;
        // A null input state throws here, before the copy is built.
        Intrinsics.checkNotNullParameter(it, "it");
        return TaxDeductionDetailState.copy$default(it, null, null, this.inn, null, null, null, null, null, null, null, null, null, null, false, false, false, false, 131059);
    }
}
