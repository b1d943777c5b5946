package app.taxdeduction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.domain.models.RefValue;
import ui.taxdeduction.TaxDeductionDetailState;

/**
 * State update that sets the selected option and keeps every other field.
 */
public final class SetSelectedOptionUpdate extends Lambda implements Function1 {
    public final RefValue selectedOption;

    public SetSelectedOptionUpdate(RefValue refValue) {
        super(1);
        this.selectedOption = refValue;
    }

    @Override
    public final Object invoke(Object obj) {
        TaxDeductionDetailState it = (TaxDeductionDetailState) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The mask selects the option slot only; an option given as null is not written, so the
        // current value stays.
        return TaxDeductionDetailState.copy$default(it, null, null, null, null, null, null, this.selectedOption, null, null, null, null, null, null, false, false, false, false, 131007);
    }
}
