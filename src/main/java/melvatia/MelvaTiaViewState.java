/*
 * Every method builds a Command tagged with its own name and the strategy the interface declares,
 * then passes it to run. The Command's apply invokes the captured lambda on each view. Strategies
 * decide what stays queued for views that attach later.
 */
package melvatia;

import appointments.AppointmentRegisterParams;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy's view state for MelvaTiaView (as its processor would generate it): each call is recorded
 * as a command and replayed to the views attached now and later.
 */
public final class MelvaTiaViewState extends MvpViewState<MelvaTiaView> implements MelvaTiaView {
    private void run(Command command) {
        // beforeApply queues the command under its strategy even when no view is attached, which
        // is what lets a later view receive it.
        viewCommands.beforeApply(command);
        // With no views the command stays queued, and afterApply is skipped.
        if (hasNotView()) {
            return;
        }
        for (MelvaTiaView view : views) {
            command.apply(view);
        }
        // afterApply lets the strategy drop the command after delivery; the one-execution strategy
        // uses this, so the alert is not replayed.
        viewCommands.afterApply(command);
    }

    @Override
    public void showContent(AppointmentRegisterParams params) {
        // The params object is captured by the lambda, so a replay sends the same object.
        run(new Command("showContent", AddToEndSingleStrategy.class, view -> view.showContent(params)));
    }

    @Override
    public void showSuccess() {
        run(new Command("showSuccess", AddToEndSingleStrategy.class, MelvaTiaView::showSuccess));
    }

    @Override
    public void showAppointmentNotFoundAlert() {
        // The one-execution strategy matches the interface's annotation on the alert.
        run(new Command("showAppointmentNotFoundAlert", OneExecutionStateStrategy.class, MelvaTiaView::showAppointmentNotFoundAlert));
    }

    @Override
    public void disableRegisterButton() {
        run(new Command("disableRegisterButton", AddToEndSingleStrategy.class, MelvaTiaView::disableRegisterButton));
    }

    @Override
    public void enableRegisterButton() {
        run(new Command("enableRegisterButton", AddToEndSingleStrategy.class, MelvaTiaView::enableRegisterButton));
    }

    @Override
    public void toggleOverlayProgress(boolean show) {
        // The boolean is captured, so a replay restores the last shown or hidden state.
        run(new Command("toggleOverlayProgress", AddToEndSingleStrategy.class, view -> view.toggleOverlayProgress(show)));
    }

    private static final class Command extends ViewCommand<MelvaTiaView> {
        /**
         * The view call to replay, set once at construction.
         */
        private final java.util.function.Consumer<MelvaTiaView> body;

        Command(String tag, Class<? extends moxy.viewstate.strategy.StateStrategy> strategy, java.util.function.Consumer<MelvaTiaView> body) {
            super(tag, strategy);
            this.body = body;
        }

        @Override
        public void apply(MelvaTiaView view) {
            body.accept(view);
        }
    }
}
