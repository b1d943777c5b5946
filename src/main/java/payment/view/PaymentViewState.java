/*
 * Moxy view state for PaymentView. Each method creates a command, records it with viewCommands,
 * and, if views are attached, calls the same method on each and then runs afterApply. The commands
 * extend the raw ViewCommand type, so apply takes an MvpView and casts it to PaymentView; a view
 * of any other type would fail that cast.
 */
package payment.view;

import app.mvp.ReplaceSameTagStrategy;
import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class PaymentViewState extends MvpViewState<PaymentView> implements PaymentView {
	/**
	 * Shares "nextButtonEnablement" with EnableNextButtonCommand under ReplaceSameTagStrategy.
	 */
	public final class DisableNextButtonCommand extends ViewCommand
	{
		public DisableNextButtonCommand() {
			super("nextButtonEnablement", ReplaceSameTagStrategy.class);
		}

		@Override
		public final void apply(MvpView view) {
			((PaymentView) view).disableNextButton();
		}
	}


	public final class EnableNextButtonCommand extends ViewCommand
	{
		public EnableNextButtonCommand() {
			super("nextButtonEnablement", ReplaceSameTagStrategy.class);
		}

		@Override
		public final void apply(MvpView view) {
			((PaymentView) view).enableNextButton();
		}
	}

	/**
	 * All four alert and dialog commands use the same "alertVisibility" tag.
	 */
	public final class ShowDialogCommand extends ViewCommand
	{
		public ShowDialogCommand() {
			super("alertVisibility", ReplaceSameTagStrategy.class);
		}

		@Override
		public final void apply(MvpView view) {
			((PaymentView) view).showDialog();
		}
	}

	public final class ShowAlertCommand extends ViewCommand
	{
		public ShowAlertCommand() {
			super("alertVisibility", ReplaceSameTagStrategy.class);
		}

		@Override
		public final void apply(MvpView view) {
			((PaymentView) view).showAlert();
		}
	}


	public final class HideDialogCommand extends ViewCommand
	{
		public HideDialogCommand() {
			super("alertVisibility", ReplaceSameTagStrategy.class);
		}

		@Override
		public final void apply(MvpView view) {
			((PaymentView) view).hideDialog();
		}
	}

	public final class HideAlertCommand extends ViewCommand
	{
		public HideAlertCommand() {
			super("alertVisibility", ReplaceSameTagStrategy.class);
		}

		@Override
		public final void apply(MvpView view) {
			((PaymentView) view).hideAlert();
		}
	}

	/**
	 * Show and hide progress share the "progressVisibility" tag.
	 */
	public final class ShowProgressCommand extends ViewCommand
	{
		public ShowProgressCommand() {
			super("progressVisibility", ReplaceSameTagStrategy.class);
		}

		@Override
		public final void apply(MvpView view) {
			((PaymentView) view).showProgress();
		}
	}

	public final class HideProgressCommand extends ViewCommand
	{
		public HideProgressCommand() {
			super("progressVisibility", ReplaceSameTagStrategy.class);
		}

		@Override
		public final void apply(MvpView view) {
			((PaymentView) view).hideProgress();
		}
	}

	/**
	 * The only one-execution command here: after a view runs it, it is dropped and not replayed.
	 */
	public final class HideKeyboardCommand extends ViewCommand
	{
		public HideKeyboardCommand() {
			super("hideKeyboard", OneExecutionStateStrategy.class);
		}

		@Override
		public final void apply(MvpView view) {
			((PaymentView) view).hideKeyboard();
		}
	}

	/**
	 * beforeApply comes first, so the command is kept even when no view is attached. The early
	 * return then skips afterApply, leaving the command for the next view that attaches.
	 */
	@Override
	public final void showAlert()
	{
		ShowAlertCommand command = new ShowAlertCommand();
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (PaymentView view: views) {
			view.showAlert();
		}
		viewCommands.afterApply(command);
	}

	/**
	 * Same pattern as showAlert; HideAlertCommand goes under the shared alert tag.
	 */
	@Override
	public final void hideAlert()
	{
		HideAlertCommand command = new HideAlertCommand();
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (PaymentView view: views) {
			view.hideAlert();
		}
		viewCommands.afterApply(command);
	}

	/**
	 * Same pattern, under the "progressVisibility" tag.
	 */
	@Override
	public final void showProgress()
	{
		ShowProgressCommand command = new ShowProgressCommand();
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (PaymentView view: views) {
			view.showProgress();
		}
		viewCommands.afterApply(command);
	}

	@Override
	public final void hideProgress()
	{
		HideProgressCommand command = new HideProgressCommand();
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (PaymentView view: views) {
			view.hideProgress();
		}
		viewCommands.afterApply(command);
	}

	/**
	 * A dialog command is recorded under the same tag as the alert commands.
	 */
	@Override
	public final void showDialog()
	{
		ShowDialogCommand command = new ShowDialogCommand();
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (PaymentView view: views) {
			view.showDialog();
		}
		viewCommands.afterApply(command);
	}

	/**
	 * Records the enable command under the tag it shares with disableNextButton.
	 */
	@Override
	public final void enableNextButton() {
		EnableNextButtonCommand command = new EnableNextButtonCommand();
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (PaymentView view: views) {
			view.enableNextButton();
		}
		viewCommands.afterApply(command);
	}

	@Override
	public final void disableNextButton() {
		DisableNextButtonCommand command = new DisableNextButtonCommand();
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (PaymentView view: views) {
			view.disableNextButton();
		}
		viewCommands.afterApply(command);
	}

	/**
	 * HideDialogCommand is recorded under the "alertVisibility" tag.
	 */
	@Override
	public final void hideDialog()
	{
		HideDialogCommand command = new HideDialogCommand();
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (PaymentView view: views) {
			view.hideDialog();
		}
		viewCommands.afterApply(command);
	}

	/**
	 * One-execution: if no view is attached, the command stays until a view attaches, then runs
	 * once.
	 */
	@Override
	public final void hideKeyboard()
	{
		HideKeyboardCommand command = new HideKeyboardCommand();
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (PaymentView view: views) {
			view.hideKeyboard();
		}
		viewCommands.afterApply(command);
	}
}
