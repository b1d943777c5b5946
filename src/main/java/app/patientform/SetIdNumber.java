/*
 * A one-argument update for the candidate patient record. It captures the document number text
 * and, on invoke, passes the record and that text to UiTaxDeductionUser.copy, returning copy's
 * result.
 */
package app.patientform;

import ui.taxdeduction.UiTaxDeductionUser;

/**
 * Updates the identity document number field on the candidate patient record.
 *
 * @param value new document number text
 */
public final class SetIdNumber extends kotlin.jvm.internal.Lambda<UiTaxDeductionUser> implements kotlin.jvm.functions.Function1<UiTaxDeductionUser, UiTaxDeductionUser> {

    /**
     * Stored exactly as typed. Nothing here trims it or checks its form, so blanks or letters
     * reach the record unchanged.
     */
    public final String value;

    public SetIdNumber(String value) {
        super(1);
        this.value = value;
    }

    @Override
    public UiTaxDeductionUser invoke(UiTaxDeductionUser item) {
        // value fills the twelfth field slot; all other slots are null or false, and the trailing
        // number belongs to this slot.
        return UiTaxDeductionUser.copy(item, null, null, null, null, null, null, null,
                null, null, null, null, value, null, false, false, 122879);
    }
}
