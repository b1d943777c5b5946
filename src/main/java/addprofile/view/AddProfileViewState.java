/*
 * Records and forwards each AddProfileView call. Every method wraps the call in a command and
 * hands it to the command queue with its tag and strategy. When views are attached, it calls the
 * same method on each and then reports the command applied. Queued commands let a view that
 * attaches later reach the current state by replaying apply.
 */
package addprofile.view;

import app.mvp.ReplaceSameTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class AddProfileViewState extends MvpViewState<AddProfileView> implements AddProfileView {

	public final class ShowProgressCommand extends ViewCommand<AddProfileView> {
		public ShowProgressCommand() {
			super("progressVisibility", ReplaceSameTagStrategy.class);
		}

		public void apply(final AddProfileView view) {
			view.showProgress();
		}
	}

	public final class HideProgressCommand extends ViewCommand<AddProfileView> {
		public HideProgressCommand() {
			super("progressVisibility", ReplaceSameTagStrategy.class);
		}

		public void apply(final AddProfileView view) {
			view.hideProgress();
		}
	}

	public final class ToggleNextButtonEnabledCommand extends ViewCommand<AddProfileView> {
		/**
		 * Captured so a replayed call sets the button to the value from the original call.
		 */
		public final boolean enabled;

		public ToggleNextButtonEnabledCommand(final boolean enabled) {
			// AddToEndSingleStrategy keeps only the latest of this command, so after true then
			// false only the false command stays queued.
			super("toggleNextButtonEnabled", AddToEndSingleStrategy.class);
			this.enabled = enabled;
		}

		public void apply(final AddProfileView view) {
			view.setNextButtonEnabled(this.enabled);
		}
	}

	public final class ShowCardNotExistAlertCommand extends ViewCommand<AddProfileView> {
		public ShowCardNotExistAlertCommand() {
			super("cardNotExistAlertVisibility", ReplaceSameTagStrategy.class);
		}

		public void apply(final AddProfileView view) {
			view.showCardNotExistAlert();
		}
	}

	public final class HideCardNotExistAlertCommand extends ViewCommand<AddProfileView> {
		public HideCardNotExistAlertCommand() {
			super("cardNotExistAlertVisibility", ReplaceSameTagStrategy.class);
		}

		public void apply(final AddProfileView view) {
			view.hideCardNotExistAlert();
		}
	}

	@Override
	public void showProgress() {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		// Queued before the view check, so the command is kept for replay even when no view is
		// attached yet.
		viewCommands.beforeApply(showProgressCommand);
		if (!this.hasNotView()) {
			for (AddProfileView view : views) {
				view.showProgress();
			}
			// afterApply runs only once attached views have taken the call; with no view, only
			// beforeApply has run.
			viewCommands.afterApply(showProgressCommand);
		}
	}

	@Override
	public void hideProgress() {
		// Passes the same tag as showProgress, so the queue's strategy gets both under one key.
		HideProgressCommand hideProgressCommand = new HideProgressCommand();
		viewCommands.beforeApply(hideProgressCommand);
		if (!this.hasNotView()) {
			for (AddProfileView view : views) {
				view.hideProgress();
			}
			viewCommands.afterApply(hideProgressCommand);
		}
	}

	@Override
	public void setNextButtonEnabled(final boolean isEnabled) {
		ToggleNextButtonEnabledCommand toggleNextButtonEnabledCommand = new ToggleNextButtonEnabledCommand(isEnabled);
		this.viewCommands.beforeApply(toggleNextButtonEnabledCommand);
		if (!this.hasNotView()) {
			for (AddProfileView view : views) {
				view.setNextButtonEnabled(isEnabled);
			}
			viewCommands.afterApply(toggleNextButtonEnabledCommand);
		}
	}

	@Override
	public void hideCardNotExistAlert() {
		HideCardNotExistAlertCommand hideCardNotExistAlertCommand = new HideCardNotExistAlertCommand();
		viewCommands.beforeApply(hideCardNotExistAlertCommand);
		if (!this.hasNotView()) {
			for (AddProfileView view : views) {
				view.hideCardNotExistAlert();
			}
			viewCommands.afterApply(hideCardNotExistAlertCommand);
		}
	}

	@Override
	public void showCardNotExistAlert() {
		// Same record-then-forward order as showProgress; show and hide of the alert pass the same
		// tag.
		ShowCardNotExistAlertCommand showCardNotExistAlertCommand = new ShowCardNotExistAlertCommand();
		this.viewCommands.beforeApply(showCardNotExistAlertCommand);
		if (!this.hasNotView()) {
			for (AddProfileView view : views) {
				view.showCardNotExistAlert();
			}
			viewCommands.afterApply(showCardNotExistAlertCommand);
		}
	}

}
