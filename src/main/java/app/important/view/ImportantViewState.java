/*
 * Records each call the presenter makes on ImportantView as a ViewCommand and forwards it to every
 * attached view, so views that attach later can be brought up to date from the queue. Every method
 * builds its command, passes it to viewCommands.beforeApply, returns early when no view is
 * attached, otherwise calls the same method on each view, and then calls afterApply. The strategy
 * class given in each command's constructor decides what the queue keeps. The two HomeView loading
 * calls are recorded under tags that differ from their method names.
 */
package app.important.view;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.mvp.ReplaceSameTagStrategy;

import ru.fenrania.jaldenia.domain.models.ImportantItemData;
import ru.fenrania.jaldenia.domain.models.ServiceTypeData;

import ui.appointments.home.AppointmentCalendarItem;
import ui.appointments.home.UiAppointmentItem;

public final class ImportantViewState extends MvpViewState<ImportantView> implements ImportantView {

    /**
     * Holds the calendar list. With AddToEndSingleStrategy a new call drops the earlier queued
     * one, so after lists A and then B are set, a late view receives only B.
     */
    public final class SetAppointmentsCalendarItemsCommand extends ViewCommand<ImportantView> {
        public final List<? extends AppointmentCalendarItem> items;

        @Override // moxy.viewstate.ViewCommand
        public void apply(ImportantView importantView) {
            importantView.setAppointmentsCalendarItems(this.items);
        }

        public SetAppointmentsCalendarItemsCommand(List<? extends AppointmentCalendarItem> list) {
            super("setAppointmentsCalendarItems", AddToEndSingleStrategy.class);
            this.items = list;
        }
    }

    /**
     * One-shot: OneExecutionStateStrategy removes it once it has reached the views, so a view that
     * reattaches does not see the cancel alert again.
     */
    public final class ShowCancelConfirmAlertCommand extends ViewCommand<ImportantView> {
        public final UiAppointmentItem alert;

        @Override // moxy.viewstate.ViewCommand
        public void apply(ImportantView importantView) {
            importantView.showCancelConfirmAlert(this.alert);
        }

        public ShowCancelConfirmAlertCommand(UiAppointmentItem uiAppointmentItem) {
            super("showCancelConfirmAlert", OneExecutionStateStrategy.class);
            this.alert = uiAppointmentItem;
        }
    }

    /**
     * Keeps both dialog arguments so a queued call replays with the same message paired with the
     * same appointment; it also runs only once.
     */
    public final class ShowDialogAppointmentChangeCommand extends ViewCommand<ImportantView> {
        public final String message;
        public final UiAppointmentItem dialogData;

        @Override // moxy.viewstate.ViewCommand
        public void apply(ImportantView importantView) {
            importantView.showDialogAppointmentChange(this.message, this.dialogData);
        }

        public ShowDialogAppointmentChangeCommand(String str, UiAppointmentItem uiAppointmentItem) {
            super("showDialogAppointmentChange", OneExecutionStateStrategy.class);
            this.message = str;
            this.dialogData = uiAppointmentItem;
        }
    }

    /**
     * Has no arguments to store. Like the other dialogs, it waits in the queue until a view exists
     * and is dropped after one run.
     */
    public final class ShowDialogAppointmentsCalendarCommand extends ViewCommand<ImportantView> {
        @Override // moxy.viewstate.ViewCommand
        public void apply(ImportantView importantView) {
            importantView.showDialogAppointmentsCalendar();
        }

        public ShowDialogAppointmentsCalendarCommand() {
            super("showDialogAppointmentsCalendar", OneExecutionStateStrategy.class);
        }
    }

    /**
     * Recorded by showLoading under the tag "showEmpty"; replaying it calls showLoading on the
     * view.
     */
    public final class ShowEmptyCommand extends ViewCommand<ImportantView> {
        @Override // moxy.viewstate.ViewCommand
        public void apply(ImportantView importantView) {
            importantView.showLoading();
        }

        public ShowEmptyCommand() {
            // Uses the same ReplaceSameTagStrategy class as showImportant, but with its own tag
            // string.
            super("showEmpty", ReplaceSameTagStrategy.class);
        }
    }

    /**
     * Keeps the same list reference, so changes made to that list after the call show up when the
     * command replays.
     */
    public final class ShowImportantCommand extends ViewCommand<ImportantView> {
        public final List<ImportantItemData> items;

        @Override // moxy.viewstate.ViewCommand
        public void apply(ImportantView importantView) {
            importantView.showImportant(this.items);
        }

        public ShowImportantCommand(List<ImportantItemData> list) {
            super("showImportant", ReplaceSameTagStrategy.class);
            this.items = list;
        }
    }

    /**
     * Recorded by hideLoading under the tag "showProgress"; replaying it calls hideLoading on the
     * view.
     */
    public final class ShowProgressCommand extends ViewCommand<ImportantView> {
        @Override // moxy.viewstate.ViewCommand
        public void apply(ImportantView importantView) {
            importantView.hideLoading();
        }

        public ShowProgressCommand() {
            super("showProgress", ReplaceSameTagStrategy.class);
        }
    }

    /**
     * Service lists are sent once; after the views receive them, afterApply removes this command
     * from the queue.
     */
    public final class ShowServicesCommand extends ViewCommand<ImportantView> {
        public final List<ServiceTypeData> services;

        @Override // moxy.viewstate.ViewCommand
        public void apply(ImportantView importantView) {
            importantView.showServices(this.services);
        }

        public ShowServicesCommand(List<ServiceTypeData> list) {
            super("showServices", OneExecutionStateStrategy.class);
            this.services = list;
        }
    }

    /**
     * Only the latest flag is kept: toggling true and then false leaves a single queued false.
     */
    public final class ToggleOverlayProgressCommand extends ViewCommand<ImportantView> {
        public final boolean visible;

        @Override // moxy.viewstate.ViewCommand
        public void apply(ImportantView importantView) {
            importantView.toggleOverlayProgress(this.visible);
        }

        public ToggleOverlayProgressCommand(boolean z) {
            super("toggleOverlayProgress", AddToEndSingleStrategy.class);
            this.visible = z;
        }
    }

    @Override // app.home.HomeView
    public void hideLoading() {
        ViewCommand showProgressCommand = new ShowProgressCommand();
        // beforeApply runs before the view check so the command is stored even while no view is
        // attached; that stored command is what a later view receives.
        this.viewCommands.beforeApply(showProgressCommand);
        // With no view attached, afterApply is skipped and the command stays in the queue for the
        // next attach.
        if (hasNotView()) {
            return;
        }
        // Calls the views directly with the same arguments rather than through the command's
        // apply.
        for (ImportantView importantView : this.views) {
            importantView.hideLoading();
        }
        // afterApply lets the strategy prune the queue now that the views have received the call.
        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override // app.home.HomeView
    public void showLoading() {
        ViewCommand showEmptyCommand = new ShowEmptyCommand();
        this.viewCommands.beforeApply(showEmptyCommand);
        if (hasNotView()) {
            return;
        }
        for (ImportantView importantView : this.views) {
            importantView.showLoading();
        }
        this.viewCommands.afterApply(showEmptyCommand);
    }

    @Override // app.important.view.ImportantView
    public void toggleOverlayProgress(boolean z) {
        ViewCommand toggleOverlayProgressCommand = new ToggleOverlayProgressCommand(z);
        // A false from HideOverlayProgressAction arrives here and replaces any queued true.
        this.viewCommands.beforeApply(toggleOverlayProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (ImportantView importantView : this.views) {
            importantView.toggleOverlayProgress(z);
        }
        this.viewCommands.afterApply(toggleOverlayProgressCommand);
    }

    @Override // app.important.view.ImportantView
    public void showImportant(List<ImportantItemData> list) {
        // Each call makes a new command object, so two calls with equal lists are still separate
        // entries until the strategy prunes them.
        ViewCommand showImportantCommand = new ShowImportantCommand(list);
        this.viewCommands.beforeApply(showImportantCommand);
        if (hasNotView()) {
            return;
        }
        for (ImportantView importantView : this.views) {
            importantView.showImportant(list);
        }
        this.viewCommands.afterApply(showImportantCommand);
    }

    @Override // app.important.view.ImportantView
    public void showServices(List<ServiceTypeData> list) {
        ViewCommand showServicesCommand = new ShowServicesCommand(list);
        this.viewCommands.beforeApply(showServicesCommand);
        if (hasNotView()) {
            return;
        }
        for (ImportantView importantView : this.views) {
            importantView.showServices(list);
        }
        // Removes the one-shot command after delivery, so services are not re-sent on reattach. If
        // no view was attached, the early return skips this removal and the command waits for one.
        this.viewCommands.afterApply(showServicesCommand);
    }

    @Override // app.important.view.ImportantView
    public void showDialogAppointmentChange(String str, UiAppointmentItem uiAppointmentItem) {
        ViewCommand showDialogAppointmentChangeCommand = new ShowDialogAppointmentChangeCommand(str, uiAppointmentItem);
        this.viewCommands.beforeApply(showDialogAppointmentChangeCommand);
        if (hasNotView()) {
            return;
        }
        for (ImportantView importantView : this.views) {
            importantView.showDialogAppointmentChange(str, uiAppointmentItem);
        }
        this.viewCommands.afterApply(showDialogAppointmentChangeCommand);
    }

    @Override // app.important.view.ImportantView
    public void showDialogAppointmentsCalendar() {
        ViewCommand showDialogAppointmentsCalendarCommand = new ShowDialogAppointmentsCalendarCommand();
        this.viewCommands.beforeApply(showDialogAppointmentsCalendarCommand);
        if (hasNotView()) {
            return;
        }
        for (ImportantView importantView : this.views) {
            importantView.showDialogAppointmentsCalendar();
        }
        this.viewCommands.afterApply(showDialogAppointmentsCalendarCommand);
    }

    @Override // app.important.view.ImportantView
    public void setAppointmentsCalendarItems(List<? extends AppointmentCalendarItem> list) {
        ViewCommand setAppointmentsCalendarItemsCommand = new SetAppointmentsCalendarItemsCommand(list);
        // Only this newest calendar list survives in the queue, replacing any earlier list that
        // never reached a view.
        this.viewCommands.beforeApply(setAppointmentsCalendarItemsCommand);
        if (hasNotView()) {
            return;
        }
        for (ImportantView importantView : this.views) {
            importantView.setAppointmentsCalendarItems(list);
        }
        this.viewCommands.afterApply(setAppointmentsCalendarItemsCommand);
    }

    @Override // app.important.view.ImportantView
    public void showCancelConfirmAlert(UiAppointmentItem uiAppointmentItem) {
        ViewCommand showCancelConfirmAlertCommand = new ShowCancelConfirmAlertCommand(uiAppointmentItem);
        this.viewCommands.beforeApply(showCancelConfirmAlertCommand);
        if (hasNotView()) {
            return;
        }
        for (ImportantView importantView : this.views) {
            importantView.showCancelConfirmAlert(uiAppointmentItem);
        }
        // If no view was attached, the alert stays queued, is shown on the next attach, and is
        // removed there.
        this.viewCommands.afterApply(showCancelConfirmAlertCommand);
    }
}
