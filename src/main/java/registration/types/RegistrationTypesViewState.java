/*
 * Moxy view state for the registration-types screen. Each call passes a tagged command to
 * beforeApply, and if no view is attached it returns there, leaving the command in viewCommands
 * for later replay through apply. Otherwise it calls every attached view and then afterApply.
 */
package registration.types;

import app.mvp.ReplaceSameTagStrategy;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

public final class RegistrationTypesViewState extends MvpViewState<RegistrationTypesView> implements RegistrationTypesView {

    @Override
    public final void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (RegistrationTypesView view : views) {
            view.showProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        // Returning here skips afterApply as well as the view calls.
        if (hasNotView()) {
            return;
        }
        for (RegistrationTypesView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    public final class ShowProgressCommand extends ViewCommand {
        public ShowProgressCommand() {
            // Uses the shared "progressVisibility" tag instead of the method name, matching the
            // view interface, so show and hide commands carry one tag.
            super("progressVisibility", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((RegistrationTypesView) view).showProgress();
        }
    }

    public final class HideProgressCommand extends ViewCommand {
        public HideProgressCommand() {
            super("progressVisibility", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((RegistrationTypesView) view).hideProgress();
        }
    }
}
