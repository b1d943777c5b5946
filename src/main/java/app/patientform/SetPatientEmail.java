package app.patientform;

import ui.taxdeduction.UiTaxDeductionUser;

/**
 * Updates the e-mail address field of the candidate patient record.
 *
 * @param value new e-mail address text
 */
public final class SetPatientEmail extends kotlin.jvm.internal.Lambda<UiTaxDeductionUser> implements kotlin.jvm.functions.Function1<UiTaxDeductionUser, UiTaxDeductionUser> {

    public final String value;

    public SetPatientEmail(String value) {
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
