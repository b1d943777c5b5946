package app.patientform;

import java.time.LocalDate;
import ui.taxdeduction.UiTaxDeductionUser;

/**
 * Stores the picked birth date on the candidate patient record.
 *
 * @param date selected birth date from the picker
 */
public final class SetBirthDate extends kotlin.jvm.internal.Lambda<UiTaxDeductionUser> implements kotlin.jvm.functions.Function1<UiTaxDeductionUser, UiTaxDeductionUser> {

    public final LocalDate date;

    public SetBirthDate(LocalDate date) {
        super(1);
        this.date = date;
    }

    @Override
    public UiTaxDeductionUser invoke(UiTaxDeductionUser item) {
        // ISO text such as 2001-03-09 goes into the fifth slot; SetIdDate puts the same
        // text into the thirteenth.
        String dateText = date.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dateText, "localDate.toString()");
        return UiTaxDeductionUser.copy(item, null, null, null, null, dateText, null,
                null, null, null, null, null, null, null, false,
                false, 131055);
    }
}
