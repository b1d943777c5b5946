/*
 * Records and forwards every AppointmentsHomeView call so the screen can be rebuilt when a view
 * detaches and reattaches. Each interface method wraps its arguments in a ViewCommand, lets that
 * command's strategy queue it through viewCommands.beforeApply, forwards the call to every
 * attached view, then calls afterApply. With no view attached the method returns right after
 * queueing, so the command waits until a view attaches and Moxy replays it through apply. Each
 * command class fixes its tag and strategy in its constructor.
 */
package app.appointments.cancel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.mvp.ReplaceSameTagStrategy;

import ru.fenrania.jaldenia.domain.models.ServiceTypeData;

import ui.appointments.home.UiAppointmentItem;
import ui.appointments.home.AppointmentCalendarItem;

public final class AppointmentsHomeViewState extends MvpViewState<AppointmentsHomeView> implements AppointmentsHomeView {

    /**
     * Queued form of showChangeDialog; its one-execution strategy removes it once it has reached a
     * view, so later reattachments do not reopen the dialog.
     */
    public final class ShowChangeDialogCommand extends ViewCommand<AppointmentsHomeView> {
        public final String text;
        public final UiAppointmentItem item;

        public ShowChangeDialogCommand(String str, UiAppointmentItem uiAppointmentItem) {
            super("showDialogAppointmentChange", OneExecutionStateStrategy.class);
            this.text = str;
            this.item = uiAppointmentItem;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(AppointmentsHomeView appointmentsHomeView) {
            appointmentsHomeView.showChangeDialog(this.text, this.item);
        }
    }

    /**
     * Queued form of showCalendarDialog with no arguments; it is dropped from the queue by
     * afterApply like the other one-execution commands.
     */
    public final class ShowCalendarDialogCommand extends ViewCommand<AppointmentsHomeView> {
        public ShowCalendarDialogCommand() {
            super("showDialogAppointmentsCalendar", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(AppointmentsHomeView appointmentsHomeView) {
            appointmentsHomeView.showCalendarDialog();
        }
    }

    /**
     * Carries the appointment to confirm, so a confirmation requested while detached still shows
     * for the right item.
     */
    public final class ShowCancelConfirmCommand extends ViewCommand<AppointmentsHomeView> {
        public final UiAppointmentItem item;

        public ShowCancelConfirmCommand(UiAppointmentItem uiAppointmentItem) {
            super("showCancelConfirmAlert", OneExecutionStateStrategy.class);
            this.item = uiAppointmentItem;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(AppointmentsHomeView appointmentsHomeView) {
            appointmentsHomeView.showCancelConfirm(this.item);
        }
    }

    /**
     * Holds the list shown as screen content under ReplaceSameTagStrategy with the showContent
     * tag; the constructor stores the list reference, so replay hands the same list to the view.
     */
    public final class ShowContentCommand extends ViewCommand<AppointmentsHomeView> {
        public final List<? extends AppointmentCalendarItem> items;

        public ShowContentCommand(List<? extends AppointmentCalendarItem> list) {
            super("showContent", ReplaceSameTagStrategy.class);
            this.items = list;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(AppointmentsHomeView appointmentsHomeView) {
            appointmentsHomeView.showContent(this.items);
        }
    }

    /**
     * Stored under AddToEndSingleStrategy, which drops an earlier queued command of the same class
     * before adding this one, so a reattached view gets only the newest calendar items.
     */
    public final class SetCalendarItemsCommand extends ViewCommand<AppointmentsHomeView> {
        public final List<? extends AppointmentCalendarItem> items;

        public SetCalendarItemsCommand(List<? extends AppointmentCalendarItem> list) {
            super("setAppointmentsCalendarItems", AddToEndSingleStrategy.class);
            this.items = list;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(AppointmentsHomeView appointmentsHomeView) {
            appointmentsHomeView.setAppointmentsCalendarItems(this.items);
        }
    }

    /**
     * Replays showLoading under the showEmpty tag; this class's showLoading method is what creates
     * it.
     */
    public final class ShowEmptyCommand extends ViewCommand<AppointmentsHomeView> {
        public ShowEmptyCommand() {
            super("showEmpty", ReplaceSameTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(AppointmentsHomeView appointmentsHomeView) {
            appointmentsHomeView.showLoading();
        }
    }

    /**
     * Replays hideLoading under the showProgress tag; this class's hideLoading method is what
     * creates it.
     */
    public final class ShowProgressCommand extends ViewCommand<AppointmentsHomeView> {
        public ShowProgressCommand() {
            super("showProgress", ReplaceSameTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(AppointmentsHomeView appointmentsHomeView) {
            appointmentsHomeView.hideLoading();
        }
    }

    /**
     * Carries the service types for a one-time list: shown once when a view has it, then removed
     * from the queue.
     */
    public final class ShowServicesCommand extends ViewCommand<AppointmentsHomeView> {
        public final List<ServiceTypeData> services;

        public ShowServicesCommand(List<ServiceTypeData> list) {
            super("showServices", OneExecutionStateStrategy.class);
            this.services = list;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(AppointmentsHomeView appointmentsHomeView) {
            appointmentsHomeView.showServices(this.services);
        }
    }

    /**
     * Only the latest visibility is kept, so after toggling true then false a reattached view is
     * told just false.
     */
    public final class ToggleOverlayProgressCommand extends ViewCommand<AppointmentsHomeView> {
        public final boolean visible;

        public ToggleOverlayProgressCommand(boolean z) {
            super("toggleOverlayProgress", AddToEndSingleStrategy.class);
            this.visible = z;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(AppointmentsHomeView appointmentsHomeView) {
            appointmentsHomeView.toggleOverlayProgress(this.visible);
        }
    }

    /**
     * Order matters in each method: without beforeApply a detached view would lose the call, and
     * without afterApply a one-execution command would stay queued and replay again.
     */
    @Override
    public final void setAppointmentsCalendarItems(List<? extends AppointmentCalendarItem> items) {
        SetCalendarItemsCommand setCalendarItemsCommand = new SetCalendarItemsCommand(items);
        this.viewCommands.beforeApply(setCalendarItemsCommand);
        // No attached view: return before afterApply so the command stays queued and is applied
        // once a view attaches.
        if (this.hasNotView()) {
            return;
        }
        // Each attached view receives the same list instance.
        for (AppointmentsHomeView appointmentsHomeView : this.views) {
            appointmentsHomeView.setAppointmentsCalendarItems(items);
        }
        // AddToEndSingleStrategy does nothing here; the command remains the one stored entry of
        // its kind.
        this.viewCommands.afterApply(setCalendarItemsCommand);
    }

    /**
     * No arguments to pass; the command only records that the calendar dialog was asked for.
     */
    @Override
    public final void showCalendarDialog() {
        ShowCalendarDialogCommand showCalendarDialogCommand = new ShowCalendarDialogCommand();
        this.viewCommands.beforeApply(showCalendarDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AppointmentsHomeView appointmentsHomeView : this.views) {
            appointmentsHomeView.showCalendarDialog();
        }
        // Removes this one-execution command, so the dialog is not shown again on the next attach.
        this.viewCommands.afterApply(showCalendarDialogCommand);
    }

    /**
     * Example: called while the view is detached, the command is queued, applied once when the
     * view reattaches, and then dropped.
     */
    @Override
    public final void showCancelConfirm(UiAppointmentItem info) {
        ShowCancelConfirmCommand showCancelConfirmCommand = new ShowCancelConfirmCommand(info);
        this.viewCommands.beforeApply(showCancelConfirmCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AppointmentsHomeView appointmentsHomeView : this.views) {
            appointmentsHomeView.showCancelConfirm(info);
        }
        this.viewCommands.afterApply(showCancelConfirmCommand);
    }

    /**
     * Both the text and the item go into the command, so a replayed dialog matches the original
     * call.
     */
    @Override
    public final void showChangeDialog(String str, UiAppointmentItem info) {
        ShowChangeDialogCommand showChangeDialogCommand = new ShowChangeDialogCommand(str, info);
        this.viewCommands.beforeApply(showChangeDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AppointmentsHomeView appointmentsHomeView : this.views) {
            appointmentsHomeView.showChangeDialog(str, info);
        }
        this.viewCommands.afterApply(showChangeDialogCommand);
    }

    /**
     * Content uses ReplaceSameTagStrategy with the showContent tag, the same strategy as the two
     * loading commands but under its own tag.
     */
    @Override
    public final void showContent(List<? extends AppointmentCalendarItem> items) {
        ShowContentCommand showContentCommand = new ShowContentCommand(items);
        this.viewCommands.beforeApply(showContentCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AppointmentsHomeView appointmentsHomeView : this.views) {
            appointmentsHomeView.showContent(items);
        }
        this.viewCommands.afterApply(showContentCommand);
    }

    /**
     * Records a ShowEmptyCommand, so a view attached later gets showLoading through that command's
     * apply.
     */
    @Override
    public final void showLoading() {
        ShowEmptyCommand showEmptyCommand = new ShowEmptyCommand();
        this.viewCommands.beforeApply(showEmptyCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AppointmentsHomeView appointmentsHomeView : this.views) {
            appointmentsHomeView.showLoading();
        }
        this.viewCommands.afterApply(showEmptyCommand);
    }

    /**
     * Records a ShowProgressCommand, whose apply calls hideLoading on views attached later.
     */
    @Override
    public final void hideLoading() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AppointmentsHomeView appointmentsHomeView : this.views) {
            appointmentsHomeView.hideLoading();
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    /**
     * One-execution like the dialogs: a service list sent while detached is shown once on attach
     * and then forgotten.
     */
    @Override
    public final void showServices(List<ServiceTypeData> services) {
        ShowServicesCommand showServicesCommand = new ShowServicesCommand(services);
        this.viewCommands.beforeApply(showServicesCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AppointmentsHomeView appointmentsHomeView : this.views) {
            appointmentsHomeView.showServices(services);
        }
        this.viewCommands.afterApply(showServicesCommand);
    }

    /**
     * The flag is forwarded unchanged; HideOverlayProgressAction sends false through here.
     */
    @Override
    public final void toggleOverlayProgress(boolean z) {
        ToggleOverlayProgressCommand toggleOverlayProgressCommand = new ToggleOverlayProgressCommand(z);
        this.viewCommands.beforeApply(toggleOverlayProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AppointmentsHomeView appointmentsHomeView : this.views) {
            appointmentsHomeView.toggleOverlayProgress(z);
        }
        this.viewCommands.afterApply(toggleOverlayProgressCommand);
    }
}
