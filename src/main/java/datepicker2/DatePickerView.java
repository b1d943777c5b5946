/*
 * Moxy view contract for the appointment date picker. The interface-level OneExecution makes each
 * command run once and then be dropped, while initCalendar and updateMonthControls use
 * AddToEndSingle, so only their latest call is kept and replayed to a view that attaches later.
 */
package datepicker2;

import java.time.LocalDate;
import java.time.YearMonth;

import java.util.List;
import java.util.Set;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.fenrania.jaldenia.domain.models.AvailableDate;

@OneExecution
public interface DatePickerView extends MvpView {
    @AddToEndSingle
    void initCalendar(List<AvailableDate> availableDates, Set<LocalDate> selectedDates, YearMonth month, YearMonth yearMonth);

    void closeDialog();

    void scrollToMonth(YearMonth month);

    void updateAllDaysSelection();

    @AddToEndSingle
    void updateMonthControls(List<YearMonth> visibleMonths, YearMonth currentMonth);
}
