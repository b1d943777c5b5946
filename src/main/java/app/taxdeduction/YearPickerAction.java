/*
 * Opens the tax year picker. It builds the list of selectable years from the system clock's
 * current year and passes it along with the years already chosen in the request state.
 */
package app.taxdeduction;

import java.time.Year;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class YearPickerAction extends Lambda implements Function0 {
    public final TaxDeductionDetailFragment $fragment;

    public YearPickerAction(TaxDeductionDetailFragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        TaxDeductionDetailPresenter presenter = this.$fragment.getPresenter();
        // Year.now reads the system clock in the default time zone, so the list moves forward when
        // a new year begins.
        Year thisYear = Year.now();
        // the current year and the three before it
        ArrayList<Year> years = new ArrayList<>(4);
        for (int i = 0; i < 4; i++) {
            // i runs from 0 to 3, so with current year Y the list is Y, Y-1, Y-2, Y-3, newest
            // first.
            Year year = thisYear.minusYears(i);
            Intrinsics.checkNotNullExpressionValue(year, "thisYear.minusYears(it.toLong())");
            years.add(year);
        }
        ((TaxDeductionDetailView) presenter.getViewState()).showYearPickerDialog(years, presenter.state.years);
        return Unit.INSTANCE;
    }
}
