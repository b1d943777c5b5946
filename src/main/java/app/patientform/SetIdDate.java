/*
 * A one-argument update for the candidate patient record. It captures a picked date and, on
 * invoke, hands the record and the date's text to UiTaxDeductionUser.copy, returning copy's
 * result.
 */
package app.patientform;

import java.time.LocalDate;
import ui.taxdeduction.UiTaxDeductionUser;

/**
 * Stores the identity document date string of the picked date.
 *
 * @param date date chosen in the picker
 */
public final class SetIdDate extends kotlin.jvm.internal.Lambda<UiTaxDeductionUser> implements kotlin.jvm.functions.Function1<UiTaxDeductionUser, UiTaxDeductionUser> {

    /**
     * Must not be null: invoke calls toString on it, so a null date throws NullPointerException at
     * invoke rather than at construction.
     */
    public final LocalDate date;

    public SetIdDate(LocalDate date) {
        super(1);
        this.date = date;
    }

    @Override
    public UiTaxDeductionUser invoke(UiTaxDeductionUser item) {
        // Writes ISO date text such as 2001-03-09 into the thirteenth slot, unlike SetBirthDate,
        // which writes the same text into the fifth.
        return UiTaxDeductionUser.copy(item, null, null, null, null, null, null, null,
                null, null, null, null, null, date.toString(), false,
                false, 114687);
    }
}
