/*
 * A one-argument update for the candidate patient record. It captures the patronymic text and, on
 * invoke, passes the record and that text to UiTaxDeductionUser.copy, returning the record copy
 * builds.
 */
package app.patientform;

import ui.taxdeduction.UiTaxDeductionUser;

/**
 * Updates the patronymic field of the candidate patient record.
 *
 * @param value new patronymic text
 */
public final class SetPatientPatronymic extends kotlin.jvm.internal.Lambda<UiTaxDeductionUser> implements kotlin.jvm.functions.Function1<UiTaxDeductionUser, UiTaxDeductionUser> {

    /**
     * Stored exactly as typed. Nothing here trims it or rejects an empty string before it goes to
     * copy.
     */
    public final String value;

    public SetPatientPatronymic(String value) {
        super(1);
        this.value = value;
    }

    @Override
    public UiTaxDeductionUser invoke(UiTaxDeductionUser item) {
        // value fills the third field slot of copy; every other slot is null or false, and the
        // trailing number differs per setter, so keep it tied to this slot.
        return UiTaxDeductionUser.copy(item, null, null, value, null, null, null,
                null, null, null, null, null, null, null, false, false, 131067);
    }
}
