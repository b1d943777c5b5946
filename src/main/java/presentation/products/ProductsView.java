/*
 * Moxy view for a products screen. Loading and content states use the app's
 * ReplaceSameTagStrategy, while the refresh-progress toggle and the payment toast are
 * one-execution commands.
 */
package presentation.products;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.OneExecution;

import app.mvp.ReplaceSameTagStrategy;

import ru.fenrania.jaldenia.domain.models.ProductsData;

public interface ProductsView extends MvpView {

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void setStateLoading();

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void setStateContent(ProductsData products);

    @OneExecution
    void toggleSwipeToRefreshProgress(boolean isRefreshing);

    @OneExecution
    void showSuccessPaymentToast();
}
