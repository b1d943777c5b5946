/*
 * View contract for a scheduling screen, where each annotation sets how moxy keeps a call for
 * views attached later. The OneExecution calls for lists, the calendar and dialogs are delivered
 * once. AddToEndSingleStrategy keeps only the latest setTitle, showSlotDetails and showMessage
 * call of each kind. The calls for booking progress, booking result, refreshing and the retryable
 * error use ReplaceSameTagStrategy.
 */
package schedule.view;

import java.time.LocalDate;

import java.util.List;

import app.schedulefilter.model.ScheduleFilterState;
import app.schedulefilter.model.UiFilterResult;
import referral.ui.UiReferral;
import app.entry.params.EntryRequestParams;
import app.mvp.ReplaceSameTagStrategy;
import kotlin.Unit;
import appointments.UiServiceType;
import app.schedulefilter.model.UiDayPart;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import kotlin.jvm.functions.Function0;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.fenrania.jaldenia.domain.models.AvailableDate;

public interface SchedulingView extends MvpView {

    @OneExecution
    void showSpecialists(List<UiDayPart> specialistsList);

    @OneExecution
    void showCalendar(List<AvailableDate> availableDates, List<LocalDate> selectedDates);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setTitle(String title);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showSlotDetails(UiFilterResult uiFilterResult);

    @OneExecution
    void showDialog(EntryRequestParams messageText);

    @OneExecution
    void showClinics(List<UiServiceType> clinics, String selectedSpecialistName);

    @OneExecution
    void showAvailableDates(List<AvailableDate> filter, boolean refresh);

    /**
     * None of the ReplaceSameTagStrategy annotations here name a tag, so each one is left at the
     * annotation's default tag.
     */
    @StateStrategyType(value = ReplaceSameTagStrategy.class)
    void showBookingProgress();

    @StateStrategyType(value = ReplaceSameTagStrategy.class)
    void showBookingResult(ScheduleFilterState filterState);

    @OneExecution
    void showDoctorList(List<UiReferral> referrals);

    @StateStrategyType(value = ReplaceSameTagStrategy.class)
    void setRefreshing(boolean refreshing);

    /**
     * The retry listener is handed to the view unchanged, and this contract adds no handling of
     * its own.
     */
    @StateStrategyType(value = ReplaceSameTagStrategy.class)
    void showErrorWithRetry(ErrorInfo errorInfo, Function0<Unit> listener);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showMessage(String message);
}
