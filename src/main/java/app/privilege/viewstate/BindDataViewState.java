/*
 * Moxy view state for PrivilegeView: each bindData call becomes a BindDataCommand that is queued,
 * forwarded to every attached view, and replayed through apply to views that attach later.
 */
package app.privilege.viewstate;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramActionServiceData;

public final class BindDataViewState extends MvpViewState<PrivilegeView> implements PrivilegeView {

    public final class BindDataCommand extends ViewCommand {

        public final PrivilegeProgramActionServiceData data;

        public BindDataCommand(PrivilegeProgramActionServiceData privilegeProgramActionServiceData) {
            // Under AddToEndSingleStrategy the queue holds only the newest command tagged
            // bindData.
            super("bindData", AddToEndSingleStrategy.class);
            this.data = privilegeProgramActionServiceData;
        }

        @Override
        public final void apply(MvpView view) {
            ((PrivilegeView) view).bindData(this.data);
        }
    }

    @Override
    public final void bindData(PrivilegeProgramActionServiceData privilegeProgramActionServiceData) {
        BindDataCommand bindDataCommand = new BindDataCommand(privilegeProgramActionServiceData);
        this.viewCommands.beforeApply(bindDataCommand);
        // Returning here still leaves the command queued by beforeApply, so the data is not lost
        // while no view is attached.
        if (hasNotView()) {
            return;
        }
        for (PrivilegeView view : this.views) {
            view.bindData(privilegeProgramActionServiceData);
        }
        this.viewCommands.afterApply(bindDataCommand);
    }
}
