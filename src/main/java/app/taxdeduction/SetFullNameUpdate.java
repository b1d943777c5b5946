package app.taxdeduction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.taxdeduction.TaxDeductionDetailState;

/**
 * State update that sets the full name and leaves the other fields unchanged.
 */
public final class SetFullNameUpdate extends Lambda implements Function1 {
    public final String fullName;

    public SetFullNameUpdate(String str) {
        super(1);
        this.fullName = str;
    }

    @Override
    public final Object invoke(Object obj) {
        TaxDeductionDetailState it = (TaxDeductionDetailState) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The mask writes only the full-name slot of the copy.
        return TaxDeductionDetailState.copy$default(it, null, null, null, null, null, null, null, null, null, null, null, this.fullName, null, false, false, false, false, 129023);
    }
}
