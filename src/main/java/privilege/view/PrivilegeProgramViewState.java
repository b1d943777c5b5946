/*
 * Queues and forwards bindData. The command holding the list is handed to the queue first, then
 * the list is passed to each attached view and the command is reported applied.
 */
package privilege.view;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramActionServiceData;

public final class PrivilegeProgramViewState extends MvpViewState<PrivilegeProgramView> implements PrivilegeProgramView {

	public final class BindDataCommand extends ViewCommand<PrivilegeProgramView> {
		/**
		 * Holds the list reference as given, so a replayed apply passes the same list object.
		 */
		public final List<PrivilegeProgramActionServiceData> services;

		public BindDataCommand(final List<PrivilegeProgramActionServiceData> services) {
			super("bindData", AddToEndSingleStrategy.class);
			this.services = services;
		}

		public void apply(final PrivilegeProgramView view) {
			view.bindData(this.services);
		}
	}

	@Override
	public void bindData(List<PrivilegeProgramActionServiceData> services) {
		BindDataCommand command = new BindDataCommand(services);
		viewCommands.beforeApply(command);
		// Returns before afterApply when no view is attached; the command stays queued for a view
		// that attaches later.
		if (hasNotView()) return;
		for (PrivilegeProgramView view : views) {
			view.bindData(services);
		}
		viewCommands.afterApply(command);
	}

}
