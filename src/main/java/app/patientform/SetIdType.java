/*
 * A one-argument update for the candidate patient record. It captures a chosen RefValue and, on
 * invoke, passes the record and that value to UiTaxDeductionUser.copy, returning the record that
 * copy builds.
 */
package app.patientform;

import ru.fenrania.jaldenia.domain.models.RefValue;
import ui.taxdeduction.UiTaxDeductionUser;

/**
 * Updates the identity document type (a reference value) on the candidate patient record.
 *
 * @param ref the new selected reference value
 */
public final class SetIdType extends kotlin.jvm.internal.Lambda<UiTaxDeductionUser> implements kotlin.jvm.functions.Function1<UiTaxDeductionUser, UiTaxDeductionUser> {

    /**
     * Not checked here: whatever reference value the constructor receives, null included, is
     * handed to copy unchanged on each invoke.
     */
    public final RefValue ref;

    public SetIdType(RefValue ref) {
        super(1);
        this.ref = ref;
    }

    @Override
    public UiTaxDeductionUser invoke(UiTaxDeductionUser item) {
        // The whole RefValue goes into the tenth slot, not just its name, so the record keeps
        // exactly what the picker returned.
        return UiTaxDeductionUser.copy(item, null, null, null, null, null, null, null,
                null, null, ref, null, null, null, false,
                false, 129023);
    }
}
