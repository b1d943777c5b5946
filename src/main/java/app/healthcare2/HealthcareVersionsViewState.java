/*
 * Moxy view state that sits between the presenter and the attached HealthcareVersionsView
 * instances. Each interface call wraps its arguments in a ViewCommand, records it through
 * viewCommands.beforeApply, forwards the call to every attached view, then calls afterApply. When
 * no view is attached the command is only recorded, so Moxy can apply it when a view attaches. The
 * nested command classes hold the arguments and name the strategy that decides how each command
 * stays in the stored queue.
 */
package app.healthcare2;

import java.util.Iterator;
import java.util.List;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import app.mvp.ReplaceSameTagStrategy;

import ru.fenrania.jaldenia.domain.models.HealthcareProgramData;

/**
 * View state for {@link HealthcareVersionsView}.
 */
public final class HealthcareVersionsViewState extends MvpViewState<HealthcareVersionsView> implements HealthcareVersionsView {

    @Override
    public final void showCallActivity(String phone) {
        ShowCallActivityCommand command = new ShowCallActivityCommand(phone);
        this.viewCommands.beforeApply(command);
        // With no view attached the method returns before afterApply and the command stays queued;
        // under the one-execution strategy it is delivered once when a view attaches and then
        // removed.
        if (hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            HealthcareVersionsView view = (HealthcareVersionsView) iterator.next();
            view.showCallActivity(phone);
        }

        // afterApply lets the strategy drop the command from the queue now that the attached views
        // have received it.
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void setContentState(HealthcareProgramData program, List<UiVersion> items) {
        // The command keeps both arguments by reference, so later changes to the same list object
        // also show when the command is replayed.
        SetContentStateCommand setContentStateCommand = new SetContentStateCommand(program, items);
        this.viewCommands.beforeApply(setContentStateCommand);
        if (hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            HealthcareVersionsView view = (HealthcareVersionsView) iterator.next();
            view.setContentState(program, items);
        }

        this.viewCommands.afterApply(setContentStateCommand);
    }

    @Override
    public final void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            HealthcareVersionsView view = (HealthcareVersionsView) iterator.next();
            view.showProgress();
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public final void showErrorFullscreen(ErrorInfo error, Function0<Unit> retry) {
        // The retry function is stored with the error, so a view that attaches later still gets a
        // working retry action.
        ShowErrorFullscreenCommand command = new ShowErrorFullscreenCommand(error, retry);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            HealthcareVersionsView view = (HealthcareVersionsView) iterator.next();
            view.showErrorFullscreen(error, retry);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * View action to set versions screen state.
     */
    public final class SetContentStateCommand extends ViewCommand<HealthcareVersionsView> {

        public final HealthcareProgramData data;
        public final List<UiVersion> items;

        public SetContentStateCommand(HealthcareProgramData data, List<UiVersion> items) {
            // The tag is the method name; the strategy class decides how a new command with this
            // tag treats commands already queued.
            super("setContentState", ReplaceSameTagStrategy.class);

            this.data = data;
            this.items = items;
        }

        @Override
        public final void apply(HealthcareVersionsView view) {
            // Moxy calls apply when it replays a stored command to a view that attaches.
            view.setContentState(this.data, this.items);
        }
    }

    /**
     * View action to display error info.
     */
    public final class ShowErrorFullscreenCommand extends ViewCommand<HealthcareVersionsView> {

        public final ErrorInfo error;
        public final Function0<Unit> retry;

        public ShowErrorFullscreenCommand(ErrorInfo error, Function0<Unit> retry) {
            super("showErrorFullscreen", ReplaceSameTagStrategy.class);

            this.error = error;
            this.retry = retry;
        }

        @Override
        public final void apply(HealthcareVersionsView view) {
            view.showErrorFullscreen(this.error, this.retry);
        }
    }

    /**
     * View action to display screen progress indicator.
     */
    public final class ShowProgressCommand extends ViewCommand<HealthcareVersionsView> {

        public ShowProgressCommand() {
            super("showProgress", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(HealthcareVersionsView view) {
            view.showProgress();
        }
    }

    /**
     * View action to launch call activity.
     */
    public final class ShowCallActivityCommand extends ViewCommand<HealthcareVersionsView> {

        public final String phone;

        public ShowCallActivityCommand(String phone) {
            // With the one-execution strategy this command leaves the queue once it has been
            // applied, so a recreated view does not launch the call screen again.
            super("showCallActivity", OneExecutionStateStrategy.class);

            this.phone = phone;
        }

        @Override
        public final void apply(HealthcareVersionsView view) {
            view.showCallActivity(this.phone);
        }
    }
}
