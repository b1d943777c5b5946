/*
 * Moxy view contract for the balance history screen, where annotations set how each call is kept
 * for replay. showHistory, hideHistory, showHistoryLoading and showHistoryDetails share the
 * historyState tag, and the load-more pair shares loadMoreHistoryButton. The toast, swipe progress
 * and month dialog are one-shot, and AddToEndSingle keeps only the latest month-filter and
 * product-card calls.
 */
package history;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import java.util.List;
import java.util.Set;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import app.balancehistory.BalanceHistoryMonthItem;

import app.balancehistory.ProductBalance;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.mvp.ReplaceSameTagStrategy;

public interface ProductsView extends MvpView {

    @StateStrategyType(
        tag = "historyState",
        value = ReplaceSameTagStrategy.class
    )
    void showHistory(List <BalanceHistoryMonthItem> items);

    @OneExecution
    void showSuccessPaymentToast();

    @StateStrategyType(
        tag = "historyState",
        value = ReplaceSameTagStrategy.class
    )
    void hideHistory();


    @AddToEndSingle
    void setMonthFilterEnabled(boolean enable);

    @StateStrategyType(
        tag = "loadMoreHistoryButton",
        value = ReplaceSameTagStrategy.class
    )
    void showLoadMoreButton();

    @StateStrategyType(
        tag = "loadMoreHistoryButton",
        value = ReplaceSameTagStrategy.class
    )
    void hideLoadMoreButton();

    @OneExecution
    void toggleSwipeToRefreshProgress(boolean refreshing);

    @OneExecution
    void showMonthSelectorDialog(List <String> months, Set <String> activeMonths);

    @StateStrategyType(
        tag = "historyState",
        value = ReplaceSameTagStrategy.class
    )
    void showHistoryLoading();

    /**
     * onSelect is passed along with the item, so the view receives the callback to use for that
     * item.
     */
    @StateStrategyType(
        tag = "historyState",
        value = ReplaceSameTagStrategy.class
    )
    void showHistoryDetails(ErrorInfo item, Function0<Unit> onSelect);

    @AddToEndSingle
    void bindProductCards(ProductBalance productBalance);
}
