/*
 * Declares the commands the presenter sends to the appointments screen. Each command carries a
 * Moxy view-state strategy, which decides whether Moxy keeps the call and replays it when a view
 * reattaches.
 */
package app.appointments;

import java.time.LocalDate;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import app.mvp.ReplaceSameTagStrategy;

import app.appointment.DoctorItem;
import app.appointment.TimeSlotSelection;

import app.schedulefilter.model.UiDayPart;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import ru.fenrania.jaldenia.domain.models.AvailableDate;
import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsFragment;

/**
 * Default for every method without its own annotation: only the latest call of each such method is
 * kept in the view state, and it is replayed on reattach.
 */
@AddToEndSingle
public interface AppointmentsView extends MvpView {
    /**
     * Overrides the interface default with the project's own strategy class.
     */
    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showDialog(ErrorInfo ErrorInfo, Function0<Unit> function0);

    /**
     * Runs once and is not kept in the view state, so it is not repeated when a view reattaches.
     */
    @OneExecution
    void showDayPartFilters(List<UiDayPart> list);

    @OneExecution
    void showAvailableDates(List<AvailableDate> list, List<LocalDate> list2);

    void showFilterSummary(String text, AppointmentsFragment.ButtonStyle buttonStyle);

    void showHint(String text);

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showLoading();

    void showProgress(boolean z);

    void showTimeFilterText(String text, AppointmentsFragment.ButtonStyle buttonStyle);

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showShifts(List<DoctorItem> list);

    @OneExecution
    void showEmptyState();

    void setTitle(String str);

    void updateDayPartFilter(UiDayPart dayPart, AppointmentsFragment.ButtonStyle style);

    /**
     * OnTimeClickReference calls this to redraw the previously chosen slot after clearing its
     * isChosen flag.
     */
    @OneExecution
    void updateTimeSlot(TimeSlotSelection selectedDate);
}
