/*
 * Extends the home view contract with the important-items screen's commands. Each annotation sets
 * how Moxy queues a call for views that attach later: state calls keep only their latest value,
 * and dialogs and service lists run once.
 */
package app.important.view;

import java.util.List;

import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import app.home.HomeView;
import app.mvp.ReplaceSameTagStrategy;

import ru.fenrania.jaldenia.domain.models.ImportantItemData;
import ru.fenrania.jaldenia.domain.models.ServiceTypeData;

import ui.appointments.home.AppointmentCalendarItem;
import ui.appointments.home.UiAppointmentItem;

public interface ImportantView extends HomeView {
    @AddToEndSingle
    void setAppointmentsCalendarItems(List<? extends AppointmentCalendarItem> list);

    @AddToEndSingle
    void toggleOverlayProgress(boolean z);

    /**
     * Uses the app's own ReplaceSameTagStrategy instead of a Moxy alias; the generated command
     * carries the tag "showImportant".
     */
    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showImportant(List<ImportantItemData> list);

    @OneExecution
    void showCancelConfirmAlert(UiAppointmentItem uiAppointmentItem);

    @OneExecution
    void showDialogAppointmentChange(String str, UiAppointmentItem uiAppointmentItem);

    @OneExecution
    void showDialogAppointmentsCalendar();

    @OneExecution
    void showServices(List<ServiceTypeData> list);
}
