/*
 * Sits between the clinic presenter and its views. Each ClinicView call is wrapped in a
 * ViewCommand that records its arguments, is stored in viewCommands, and is forwarded to every
 * attached view. Every method follows the same order: build the command, call beforeApply, stop if
 * no view is attached, call each view, then call afterApply. The strategy class passed to each
 * command's constructor decides what stays queued for views that attach later, so replay rebuilds
 * the screen state without repeating one-time actions.
 */
package app.clinic.view;

import app.fennotia.UiMapClinic;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.fenrania.jaldenia.domain.models.ClinicWorkTime;
import ru.fenrania.jaldenia.domain.models.LocationData;

public final class ClinicViewState extends MvpViewState<ClinicView> implements ClinicView {

    /**
     * Stores the clinic for replay. Under AddToEndSingleStrategy, binding clinic A and then clinic
     * B leaves only the B command queued, so a newly attached view is bound once, to B.
     */
    public final class BindClinicCommand extends ViewCommand<ClinicView> {
        public final UiMapClinic clinic;

        @Override // moxy.viewstate.ViewCommand
        public void apply(ClinicView clinicView) {
            clinicView.bindClinic(this.clinic);
        }

        public BindClinicCommand(UiMapClinic uiMapClinic) {
            // The first argument is the command tag, here the method name; the second picks the
            // queueing strategy.
            super("bindClinic", AddToEndSingleStrategy.class);
            this.clinic = uiMapClinic;
        }
    }

    /**
     * AddToEndStrategy keeps every call, so show, hide, show replays as three calls in that order
     * and ends with the work time shown.
     */
    public final class HideWorkTimeCommand extends ViewCommand<ClinicView> {
        @Override // moxy.viewstate.ViewCommand
        public void apply(ClinicView clinicView) {
            clinicView.hideWorkTime();
        }

        public HideWorkTimeCommand() {
            super("hideWorkTime", AddToEndStrategy.class);
        }
    }

    /**
     * One-shot: a call made while no view is attached waits in the queue and runs on the next
     * attach. afterApply then removes it, so a later reattach does not dial again.
     */
    public final class MakeCallCommand extends ViewCommand<ClinicView> {
        public final String phoneNumber;

        @Override // moxy.viewstate.ViewCommand
        public void apply(ClinicView clinicView) {
            clinicView.makeCall(this.phoneNumber);
        }

        public MakeCallCommand(String str) {
            super("makeCall", OneExecutionStateStrategy.class);
            this.phoneNumber = str;
        }
    }

    /**
     * Gets the same one-shot handling as MakeCallCommand, so the map app is not reopened when a
     * view reattaches.
     */
    public final class OpenMapAppCommand extends ViewCommand<ClinicView> {
        public final LocationData location;

        @Override // moxy.viewstate.ViewCommand
        public void apply(ClinicView clinicView) {
            clinicView.openMapApp(this.location);
        }

        public OpenMapAppCommand(LocationData locationData) {
            super("openMapApp", OneExecutionStateStrategy.class);
            this.location = locationData;
        }
    }

    /**
     * Shares the AddToEnd queue with hideWorkTime, so replay keeps their relative order.
     */
    public final class ShowWorkTimeCommand extends ViewCommand<ClinicView> {
        public final ClinicWorkTime workTime;

        @Override // moxy.viewstate.ViewCommand
        public void apply(ClinicView clinicView) {
            clinicView.showWorkTime(this.workTime);
        }

        public ShowWorkTimeCommand(ClinicWorkTime clinicWorkTime) {
            super("showWorkTime", AddToEndStrategy.class);
            this.workTime = clinicWorkTime;
        }
    }

    /**
     * Only the newest visibility flag stays queued.
     */
    public final class ToggleRegisterButtonVisibilityCommand extends ViewCommand<ClinicView> {
        public final boolean visible;

        @Override // moxy.viewstate.ViewCommand
        public void apply(ClinicView clinicView) {
            clinicView.toggleRegisterButtonVisibility(this.visible);
        }

        public ToggleRegisterButtonVisibilityCommand(boolean z) {
            super("toggleRegisterButtonVisibility", AddToEndSingleStrategy.class);
            this.visible = z;
        }
    }

    @Override // app.clinic.view.ClinicView
    public void showWorkTime(ClinicWorkTime clinicWorkTime) {
        ViewCommand showWorkTimeCommand = new ShowWorkTimeCommand(clinicWorkTime);
        // beforeApply must run before the view check so the command is stored even while no view
        // is attached; without it, a view that attaches later would miss this work time.
        this.viewCommands.beforeApply(showWorkTimeCommand);
        // On this early return afterApply is skipped, and the command stays queued.
        if (hasNotView()) {
            return;
        }
        // Views get the direct call with the original arguments, not the command's apply.
        for (ClinicView clinicView : this.views) {
            clinicView.showWorkTime(clinicWorkTime);
        }
        this.viewCommands.afterApply(showWorkTimeCommand);
    }

    @Override // app.clinic.view.ClinicView
    public void makeCall(String str) {
        ViewCommand makeCallCommand = new MakeCallCommand(str);
        this.viewCommands.beforeApply(makeCallCommand);
        if (hasNotView()) {
            return;
        }
        for (ClinicView clinicView : this.views) {
            clinicView.makeCall(str);
        }
        // afterApply drops this one-shot command now that the views have handled it.
        this.viewCommands.afterApply(makeCallCommand);
    }

    @Override // app.clinic.view.ClinicView
    public void hideWorkTime() {
        ViewCommand hideWorkTimeCommand = new HideWorkTimeCommand();
        this.viewCommands.beforeApply(hideWorkTimeCommand);
        if (hasNotView()) {
            return;
        }
        for (ClinicView clinicView : this.views) {
            clinicView.hideWorkTime();
        }
        this.viewCommands.afterApply(hideWorkTimeCommand);
    }

    @Override // app.clinic.view.ClinicView
    public void openMapApp(LocationData locationData) {
        ViewCommand openMapAppCommand = new OpenMapAppCommand(locationData);
        this.viewCommands.beforeApply(openMapAppCommand);
        if (hasNotView()) {
            return;
        }
        for (ClinicView clinicView : this.views) {
            clinicView.openMapApp(locationData);
        }
        this.viewCommands.afterApply(openMapAppCommand);
    }

    @Override // app.clinic.view.ClinicView
    public void bindClinic(UiMapClinic uiMapClinic) {
        ViewCommand bindClinicCommand = new BindClinicCommand(uiMapClinic);
        this.viewCommands.beforeApply(bindClinicCommand);
        if (hasNotView()) {
            return;
        }
        for (ClinicView clinicView : this.views) {
            clinicView.bindClinic(uiMapClinic);
        }
        this.viewCommands.afterApply(bindClinicCommand);
    }

    @Override // app.clinic.view.ClinicView
    public void toggleRegisterButtonVisibility(boolean z) {
        ViewCommand toggleRegisterButtonVisibilityCommand = new ToggleRegisterButtonVisibilityCommand(z);
        this.viewCommands.beforeApply(toggleRegisterButtonVisibilityCommand);
        if (hasNotView()) {
            return;
        }
        for (ClinicView clinicView : this.views) {
            clinicView.toggleRegisterButtonVisibility(z);
        }
        this.viewCommands.afterApply(toggleRegisterButtonVisibilityCommand);
    }
}
