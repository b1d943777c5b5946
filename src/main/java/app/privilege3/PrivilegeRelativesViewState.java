package app.privilege3;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramRelativesServiceData;

/**
 * Moxy view state for PrivilegeRelativesView. Each interface method wraps its arguments in a
 * ViewCommand and registers it with the command queue through beforeApply. If views are attached,
 * it forwards the call to every one of them and then reports afterApply. Under
 * AddToEndSingleStrategy a newer command replaces the queued one of the same kind. For example,
 * toggleProgressVisibility(true) followed by toggleProgressVisibility(false) with no view attached
 * leaves only the false command, so a view attaching later is shown no progress. The three methods
 * follow the same order and differ only in the command they build.
 */
public final class PrivilegeRelativesViewState extends MvpViewState<PrivilegeRelativesView> implements PrivilegeRelativesView {

    public final class BindDataCommand extends ViewCommand<PrivilegeRelativesView> {
        /**
         * Kept so the same data can be re-applied to a view that attaches after bindData was
         * called.
         */
        public final PrivilegeProgramRelativesServiceData data;

        public BindDataCommand(PrivilegeProgramRelativesServiceData privilegeProgramRelativesServiceData) {
            // The tag string matches the view method name, and the strategy class decides how the
            // command sits in the queue.
            super("bindData", AddToEndSingleStrategy.class);
            this.data = privilegeProgramRelativesServiceData;
        }

        @Override
        public final void apply(PrivilegeRelativesView privilegeRelativesView) {
            privilegeRelativesView.bindData(this.data);
        }
    }

    public final class ToggleActivateButtonCommand extends ViewCommand<PrivilegeRelativesView> {
        /**
         * The stored state is what a view replaying this command receives.
         */
        public final boolean enabled;

        public ToggleActivateButtonCommand(boolean z) {
            super("toggleActivateButtonEnabled", AddToEndSingleStrategy.class);
            this.enabled = z;
        }

        @Override
        public final void apply(PrivilegeRelativesView privilegeRelativesView) {
            privilegeRelativesView.toggleActivateButtonEnabled(this.enabled);
        }
    }

    public final class ToggleProgressCommand extends ViewCommand<PrivilegeRelativesView> {
        /**
         * The stored state is what a view replaying this command receives.
         */
        public final boolean visible;

        public ToggleProgressCommand(boolean z) {
            super("toggleProgressVisibility", AddToEndSingleStrategy.class);
            this.visible = z;
        }

        @Override
        public final void apply(PrivilegeRelativesView privilegeRelativesView) {
            privilegeRelativesView.toggleProgressVisibility(this.visible);
        }
    }

    @Override // app.privilege3.PrivilegeRelativesView
    public final void bindData(PrivilegeProgramRelativesServiceData privilegeProgramRelativesServiceData) {
        BindDataCommand bindDataCommand = new BindDataCommand(privilegeProgramRelativesServiceData);
        // Queued first, so the command is recorded even when no view is attached yet.
        this.viewCommands.beforeApply(bindDataCommand);
        // With no attached view, delivery waits for the next attach.
        if (!this.hasNotView()) {
            Iterator<PrivilegeRelativesView> it = this.views.iterator();
            while (it.hasNext()) {
                // Each attached view is called directly with the arguments; the command object is
                // used only by the queue.
                it.next().bindData(privilegeProgramRelativesServiceData);
            }
            // Runs only after every attached view has received the call.
            this.viewCommands.afterApply(bindDataCommand);
        }
    }

    @Override // app.privilege3.PrivilegeRelativesView
    public final void toggleActivateButtonEnabled(boolean z) {
        ToggleActivateButtonCommand toggleActivateButtonCommand = new ToggleActivateButtonCommand(z);
        this.viewCommands.beforeApply(toggleActivateButtonCommand);
        if (!this.hasNotView()) {
            Iterator<PrivilegeRelativesView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().toggleActivateButtonEnabled(z);
            }
            // Skipped when no view is attached, like the delivery above.
            this.viewCommands.afterApply(toggleActivateButtonCommand);
        }
    }

    @Override // app.privilege3.PrivilegeRelativesView
    public final void toggleProgressVisibility(boolean z) {
        ToggleProgressCommand toggleProgressCommand = new ToggleProgressCommand(z);
        this.viewCommands.beforeApply(toggleProgressCommand);
        if (!this.hasNotView()) {
            Iterator<PrivilegeRelativesView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().toggleProgressVisibility(z);
            }
            // Skipped when no view is attached, like the delivery above.
            this.viewCommands.afterApply(toggleProgressCommand);
        }
    }
}
