/*
 * Declares what a presenter can tell the appointments home screen through Moxy; the
 * interface-level @OneExecution covers each method without its own strategy, so the calendar
 * dialog, the cancel confirmation and the change dialog are delivered once rather than replayed.
 */
package app.appointments.cancel;

import java.util.List;

import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import app.home.HomeView;
import app.mvp.ReplaceSameTagStrategy;

import ru.fenrania.jaldenia.domain.models.ServiceTypeData;

import ui.appointments.home.UiAppointmentItem;
import ui.appointments.home.AppointmentCalendarItem;

@OneExecution
public interface AppointmentsHomeView extends HomeView {
    /**
     * AddToEndSingle keeps only the latest calendar list for a view that attaches later.
     */
    @AddToEndSingle
    void setAppointmentsCalendarItems(List<? extends AppointmentCalendarItem> list);

    void showCalendarDialog();

    void showCancelConfirm(UiAppointmentItem uiAppointmentItem);

    void showChangeDialog(String str, UiAppointmentItem uiAppointmentItem);

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showContent(List<? extends AppointmentCalendarItem> list);

    @OneExecution
    void showServices(List<ServiceTypeData> list);

    @AddToEndSingle
    void toggleOverlayProgress(boolean z);
}
