/*
 * Moxy view-state proxy for ProductsView. Each method wraps its call in a ViewCommand tagged with
 * the method name and strategy, records it in viewCommands, forwards it to every attached view,
 * then lets the strategy react. Recorded commands can be replayed through their apply to views
 * that attach later. The four commands mirror the interface's strategy annotations.
 */
package presentation.products;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.mvp.ReplaceSameTagStrategy;

import ru.fenrania.jaldenia.domain.models.ProductsData;

public final class ProductsViewState extends MvpViewState<ProductsView> implements ProductsView {

	@Override
	public final void setStateLoading() {
		SetStateLoadingCommand command = new SetStateLoadingCommand();
		// beforeApply runs before the attachment check so the command is recorded even while no
		// view is attached.
		viewCommands.beforeApply(command);

		// With no view attached, afterApply is skipped and the command is left as beforeApply
		// recorded it.
		if (hasNotView()) return;

		for (ProductsView view : views) {
			view.setStateLoading();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public final void setStateContent(ProductsData products) {
		SetStateContentCommand command = new SetStateContentCommand(products);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (ProductsView view : views) {
			view.setStateContent(products);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public final void toggleSwipeToRefreshProgress(boolean isRefreshing) {
		ToggleSwipeToRefreshCommand command = new ToggleSwipeToRefreshCommand(isRefreshing);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (ProductsView view : views) {
			view.toggleSwipeToRefreshProgress(isRefreshing);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public final void showSuccessPaymentToast() {
		ShowSuccessPaymentToastCommand command = new ShowSuccessPaymentToastCommand();
		viewCommands.beforeApply(command);

		// For example, a toast requested while detached stays queued. OneExecutionStateStrategy
		// removes it in afterApply once it is delivered, so it shows once and not on later
		// attaches.
		if (hasNotView()) return;

		for (ProductsView view : views) {
			view.showSuccessPaymentToast();
		}

		viewCommands.afterApply(command);
	}

	public final class SetStateLoadingCommand extends ViewCommand<ProductsView> {
		public SetStateLoadingCommand() {
			super("setStateLoading", ReplaceSameTagStrategy.class);
		}

		@Override
		public final void apply(ProductsView v) {
			v.setStateLoading();
		}
	}

	public final class SetStateContentCommand extends ViewCommand<ProductsView> {
		public final ProductsData products;

		public SetStateContentCommand(ProductsData products) {
			// The tag is the method name, which the strategy can use to match earlier commands of
			// the same kind.
			super("setStateContent", ReplaceSameTagStrategy.class);
			this.products = products;
		}

		@Override
		public final void apply(ProductsView v) {
			v.setStateContent(products);
		}
	}

	public final class ToggleSwipeToRefreshCommand extends ViewCommand<ProductsView> {
		public final boolean isRefreshing;

		public ToggleSwipeToRefreshCommand(boolean isRefreshing) {
			super("toggleSwipeToRefreshProgress", OneExecutionStateStrategy.class);
			this.isRefreshing = isRefreshing;
		}

		@Override
		public final void apply(ProductsView v) {
			v.toggleSwipeToRefreshProgress(isRefreshing);
		}
	}

	public final class ShowSuccessPaymentToastCommand extends ViewCommand<ProductsView> {
		public ShowSuccessPaymentToastCommand() {
			super("showSuccessPaymentToast", OneExecutionStateStrategy.class);
		}

		@Override
		public final void apply(ProductsView v) {
			v.showSuccessPaymentToast();
		}
	}
}
