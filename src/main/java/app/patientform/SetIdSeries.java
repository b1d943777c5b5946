/*
 * A one-argument update for the candidate patient record. It captures the document series text
 * and, on invoke, passes the record and that text to UiTaxDeductionUser.copy, returning copy's
 * result.
 */
package app.patientform;

import ui.taxdeduction.UiTaxDeductionUser;

/**
 * Updates the identity document series field of the candidate patient record.
 *
 * @param value new document series text
 */
public final class SetIdSeries extends kotlin.jvm.internal.Lambda<UiTaxDeductionUser> implements kotlin.jvm.functions.Function1<UiTaxDeductionUser, UiTaxDeductionUser> {

    /**
     * Stored exactly as typed. Nothing here trims it or checks its length or characters before it
     * goes to copy.
     */
    public final String value;

    public SetIdSeries(String value) {
        super(1);
        this.value = value;
    }

    @Override
    public UiTaxDeductionUser invoke(UiTaxDeductionUser item) {
        // value fills the eleventh field slot; all other slots are null or false, and the trailing
        // number belongs to this slot.
        return UiTaxDeductionUser.copy(item, null, null, null, null, null, null, null,
                null, null, null, value, null, null, false, false, 126975);
    }
}
