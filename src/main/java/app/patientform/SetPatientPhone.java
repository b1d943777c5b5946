package app.patientform;

import ui.taxdeduction.UiTaxDeductionUser;

/**
 * Updates the phone-number field on the candidate patient record.
 *
 * @param value new phone-number text
 */
public final class SetPatientPhone extends kotlin.jvm.internal.Lambda<UiTaxDeductionUser> implements kotlin.jvm.functions.Function1<UiTaxDeductionUser, UiTaxDeductionUser> {

    public final String value;

    public SetPatientPhone(String value) {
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
