/*
 * A one-argument update for the candidate patient record. It captures the typed card number text
 * and, on invoke, passes the record and its parsed number to UiTaxDeductionUser.copy.
 */
package app.patientform;

import ui.taxdeduction.UiTaxDeductionUser;

/**
 * Updates the EMK (medical card) number of the candidate patient record.
 *
 * @param value new EMK number text
 */
public final class SetPatientEmk extends kotlin.jvm.internal.Lambda<UiTaxDeductionUser> implements kotlin.jvm.functions.Function1<UiTaxDeductionUser, UiTaxDeductionUser> {

    /**
     * Parsed again on each invoke. "0042" becomes 42, while "", "12a" or a number beyond Long's
     * range become null.
     */
    public final String value;

    public SetPatientEmk(String value) {
        super(1);
        this.value = value;
    }

    @Override
    public UiTaxDeductionUser invoke(UiTaxDeductionUser item) {
        // value is parsed with toLongOrNull before it is stored in the fourth slot; every other slot
        // is null or false.
        return UiTaxDeductionUser.copy(
                item, null, null, null, kotlin.text.StringsKt.toLongOrNull(value), null, null,
                null, null, null, null, null, null, null, false, false,
                131063
        );
    }
}
