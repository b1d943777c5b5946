package app.patientform;

import ui.taxdeduction.UiTaxDeductionUser;

/**
 * Updates the last-name field on the candidate patient record.
 *
 * @param value the new last-name text
 */
public final class SetPatientLastName extends kotlin.jvm.internal.Lambda<UiTaxDeductionUser> implements kotlin.jvm.functions.Function1<UiTaxDeductionUser, UiTaxDeductionUser> {

    public final String value;

    public SetPatientLastName(String value) {
        super(1);
        this.value = value;
    }

    @Override
    public UiTaxDeductionUser invoke(UiTaxDeductionUser item) {
        // value fills the first field slot; all other slots are null or false, and the trailing
        // number belongs to this slot.
        return UiTaxDeductionUser.copy(item, value, null, null, null, null, null, null,
                null, null, null, null, null, null, false, false,
                131070);
    }
}
