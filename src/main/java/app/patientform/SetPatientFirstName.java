package app.patientform;

import ui.taxdeduction.UiTaxDeductionUser;

/**
 * Updates the first-name field on the candidate patient record.
 *
 * @param value new first-name text
 */
public final class SetPatientFirstName extends kotlin.jvm.internal.Lambda<UiTaxDeductionUser> implements kotlin.jvm.functions.Function1<UiTaxDeductionUser, UiTaxDeductionUser> {

    public final String value;

    public SetPatientFirstName(String value) {
        super(1);
        this.value = value;
    }

    @Override
    public UiTaxDeductionUser invoke(UiTaxDeductionUser item) {
        // value fills the second field slot; all other slots are null or false, and the trailing
        // number belongs to this slot.
        return UiTaxDeductionUser.copy(item, null, value, null, null, null, null, null,
                null, null, null, null, null, null, false, false,
                131069);
    }
}
