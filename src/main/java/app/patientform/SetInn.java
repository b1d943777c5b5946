/*
 * A one-argument update for the candidate patient record. It captures the INN text and, on invoke,
 * passes the record and that text to UiTaxDeductionUser.copy, returning copy's result.
 */
package app.patientform;

import ui.taxdeduction.UiTaxDeductionUser;

/**
 * Updates the INN field on the candidate patient record.
 *
 * @param value new INN text
 */
public final class SetInn extends kotlin.jvm.internal.Lambda<UiTaxDeductionUser> implements kotlin.jvm.functions.Function1<UiTaxDeductionUser, UiTaxDeductionUser> {

    /**
     * Stored exactly as typed. Nothing here checks its digits or its length before it goes to
     * copy.
     */
    public final String value;

    public SetInn(String value) {
        super(1);
        this.value = value;
    }

    @Override
    public UiTaxDeductionUser invoke(UiTaxDeductionUser item) {
        // value fills the ninth field slot; all other slots are null or false, and the trailing
        // number belongs to this slot.
        return UiTaxDeductionUser.copy(item, null, null, null, null, null, null, null,
                null, value, null, null, null, null, false, false, 130047);
    }
}
