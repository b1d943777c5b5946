/*
 * A one-argument function from TaxDeductionDetailState to a copy whose clinic is the RefValue
 * captured at construction, so it can be passed wherever a state-to-state update is expected. The
 * same instance can be applied any number of times and always writes the same clinic. A null state
 * is rejected before any copy is made.
 */
package app.taxdeduction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.domain.models.RefValue;
import ui.taxdeduction.TaxDeductionDetailState;

/**
 * State update that sets the selected clinic and keeps every other field.
 */
public final class SetClinicUpdate extends Lambda implements Function1 {
    public final RefValue clinic;

    public SetClinicUpdate(RefValue refValue) {
        super(1);
        this.clinic = refValue;
    }

    @Override
    public final Object invoke(Object obj) {
        TaxDeductionDetailState it = (TaxDeductionDetailState) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The mask writes only the clinic slot of the copy.
        return TaxDeductionDetailState.copy$default(it, null, null, null, null, null, null, this.clinic, null, null, null, null, null, null, false, false, false, false, 131007);
    }
}
