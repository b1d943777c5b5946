/*
 * Moxy view-state proxy for ProductsView: each call builds a command holding its arguments, queues
 * it with beforeApply, forwards the call to every attached view, and then calls afterApply. When
 * no view is attached, the method returns before forwarding and leaves the command queued, so a
 * view that attaches later is brought up to date through the command's apply. The tags and
 * strategies in the command constructors match the annotations on ProductsView, and each
 * view-state instance has its own command queue.
 */
package history;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.mvp.ReplaceSameTagStrategy;

import app.balancehistory.BalanceHistoryMonthItem;
import app.balancehistory.ProductBalance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

public final class ProductsViewState extends MvpViewState<ProductsView> implements ProductsView {

    /**
     * The items list reference goes into the command unchanged, so a replay shows whatever the
     * list holds at that time.
     */
    @Override
    public final void showHistory(List <BalanceHistoryMonthItem> items) {
        final ShowHistoryCommand command = new ShowHistoryCommand(items);
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        final Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProductsView it = (ProductsView) iterator.next();
            it.showHistory(items);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Because it is one-shot, the toast command is not replayed after it has run once; with no
     * view attached, it waits in the queue until one attaches.
     */
    @Override
    public final void showSuccessPaymentToast() {
        final ShowPaymentSuccessCommand command = new ShowPaymentSuccessCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        final Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProductsView it = (ProductsView) iterator.next();
            it.showSuccessPaymentToast();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Shares the historyState tag with showHistory, showHistoryLoading and showHistoryDetails.
     */
    @Override
    public final void hideHistory() {
        final HideHistoryCommand command = new HideHistoryCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        final Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProductsView it = (ProductsView) iterator.next();
            it.hideHistory();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Under AddToEndSingleStrategy only the latest enabled value stays queued, so a new view
     * receives just the last state.
     */
    @Override
    public final void setMonthFilterEnabled(boolean enabled) {
        final SetMonthFilterEnabledCommand command = new SetMonthFilterEnabledCommand(enabled);
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        final Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProductsView it = (ProductsView) iterator.next();
            it.setMonthFilterEnabled(enabled);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * showLoadMoreButton and hideLoadMoreButton both use the loadMoreHistoryButton tag.
     */
    @Override
    public final void showLoadMoreButton() {
        final ShowLoadMoreButtonCommand command = new ShowLoadMoreButtonCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        final Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProductsView it = (ProductsView) iterator.next();
            it.showLoadMoreButton();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void hideLoadMoreButton() {
        final HideLoadMoreButtonCommand command = new HideLoadMoreButtonCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        final Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProductsView it = (ProductsView) iterator.next();
            it.hideLoadMoreButton();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * The refreshing flag is carried as a field; because the command is one-shot, a view that
     * attaches after it has run does not receive this value.
     */
    @Override
    public final void toggleSwipeToRefreshProgress(boolean refreshing) {
        // The flag is captured in the command before any view sees it, so a queued replay uses the
        // value from this call.
        final ToggleSwipeToRefreshCommand command = new ToggleSwipeToRefreshCommand(refreshing);
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        final Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProductsView it = (ProductsView) iterator.next();
            it.toggleSwipeToRefreshProgress(refreshing);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Both collections are stored by reference and delivered once to the dialog call.
     */
    @Override
    public final void showMonthSelectorDialog(List <String> months, Set <String> activeMonths) {
        final ShowMonthSelectorCommand command = new ShowMonthSelectorCommand(months, activeMonths);
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        final Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProductsView it = (ProductsView) iterator.next();
            it.showMonthSelectorDialog(months, activeMonths);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Carries no arguments and uses the historyState tag like the other history commands.
     */
    @Override
    public final void showHistoryLoading() {
        final ShowHistoryLoadingCommand command = new ShowHistoryLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        final Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProductsView it = (ProductsView) iterator.next();
            it.showHistoryLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Both arguments go to each view in the same order and are kept in the command for replay.
     */
    @Override
    public final void showHistoryDetails(ErrorInfo item, Function0<Unit> onSelect) {
        final ShowHistoryDetailsCommand command = new ShowHistoryDetailsCommand(item, onSelect);
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        final Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProductsView it = (ProductsView) iterator.next();
            it.showHistoryDetails(item, onSelect);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Under AddToEndSingleStrategy, a new productBalance displaces the earlier queued binding.
     */
    @Override
    public final void bindProductCards(ProductBalance productBalance) {
        final BindProductCardsCommand command = new BindProductCardsCommand(productBalance);
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        // Iterates the attached views with a raw Iterator, hence the cast to ProductsView.
        final Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ProductsView it = (ProductsView) iterator.next();
            it.bindProductCards(productBalance);
        }

        this.viewCommands.afterApply(command);
    }


    /**
     * Inner command classes: each pairs a tag and strategy with one ProductsView method and calls
     * it again from apply with its stored fields.
     */
    public final class ToggleSwipeToRefreshCommand extends ViewCommand  <ProductsView> {

        public final boolean refreshing;


        public ToggleSwipeToRefreshCommand(boolean refreshing) {
            super("toggleSwipeToRefreshProgress", OneExecutionStateStrategy.class);
            this.refreshing = refreshing;
        }

        @Override
        public final void apply(ProductsView view) {
            view.toggleSwipeToRefreshProgress(this.refreshing);
        }
    }

    public final class ShowPaymentSuccessCommand extends ViewCommand  <ProductsView> {

        public ShowPaymentSuccessCommand() {
            super("showSuccessPaymentToast", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(ProductsView view) {
            view.showSuccessPaymentToast();
        }
    }

    /**
     * Has the same tag string as the analyses screen's month selector command, but it lives in
     * this view state's own queue.
     */
    public final class ShowMonthSelectorCommand extends ViewCommand  <ProductsView> {

        public final List <String> months;
        public final Set <String> activeMonths;

        public ShowMonthSelectorCommand(List <String> months, Set <String> activeMonths) {
            super("showMonthSelectorDialog", OneExecutionStateStrategy.class);
            this.months = months;
            this.activeMonths = activeMonths;
        }

        @Override
        public final void apply(ProductsView view) {
            view.showMonthSelectorDialog(this.months, this.activeMonths);
        }
    }

    /**
     * Tagged loadMoreHistoryButton with ReplaceSameTagStrategy, matching the annotation on
     * showLoadMoreButton.
     */
    public final class ShowLoadMoreButtonCommand extends ViewCommand  <ProductsView> {

        public ShowLoadMoreButtonCommand() {
            super("loadMoreHistoryButton", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(ProductsView view) {
            view.showLoadMoreButton();
        }
    }

    /**
     * The four historyState commands are separate classes that share one tag and one strategy.
     */
    public final class ShowHistoryLoadingCommand extends ViewCommand  <ProductsView> {

        public ShowHistoryLoadingCommand() {
            super("historyState", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(ProductsView view) {
            view.showHistoryLoading();
        }
    }

    /**
     * historyItem and detailsCallback are the item and onSelect arguments of showHistoryDetails.
     */
    public final class ShowHistoryDetailsCommand extends ViewCommand  <ProductsView> {

        public final ErrorInfo historyItem;
        public final Function0<Unit> detailsCallback;

        public ShowHistoryDetailsCommand(ErrorInfo historyItem, Function0<Unit> detailsCallback) {
            super("historyState", ReplaceSameTagStrategy.class);
            this.historyItem = historyItem;
            this.detailsCallback = detailsCallback;
        }

        @Override
        public final void apply(ProductsView view) {
            view.showHistoryDetails(this.historyItem, this.detailsCallback);
        }
    }

    /**
     * Holds the list that showHistory passes on; apply sends it back to the same method.
     */
    public final class ShowHistoryCommand extends ViewCommand  <ProductsView> {

        public final List <BalanceHistoryMonthItem> items;


        public ShowHistoryCommand(List <BalanceHistoryMonthItem> items) {
            super("historyState", ReplaceSameTagStrategy.class);
            this.items = items;
        }

        @Override
        public final void apply(ProductsView view) {
            view.showHistory(this.items);
        }
    }

    /**
     * Matches ShowLoadMoreButtonCommand's tag and strategy; only the method it calls differs.
     */
    public final class HideLoadMoreButtonCommand extends ViewCommand  <ProductsView> {

        public HideLoadMoreButtonCommand() {
            super("loadMoreHistoryButton", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(ProductsView view) {
            view.hideLoadMoreButton();
        }
    }

    /**
     * Takes no arguments; replaying it calls hideHistory under the historyState tag.
     */
    public final class HideHistoryCommand extends ViewCommand  <ProductsView> {

        public HideHistoryCommand() {
            super("historyState", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(ProductsView view) {
            view.hideHistory();
        }
    }

    /**
     * Its tag, bindProductCards, matches the method name, unlike the shared historyState commands.
     */
    public final class BindProductCardsCommand extends ViewCommand  <ProductsView> {

        public final ProductBalance products;

        public BindProductCardsCommand(ProductBalance products) {
            super("bindProductCards", AddToEndSingleStrategy.class);
            this.products = products;
        }

        @Override
        public final void apply(ProductsView view) {
            view.bindProductCards(this.products);
        }
    }

    /**
     * Stores the enabled flag and passes it back unchanged in apply.
     */
    public final class SetMonthFilterEnabledCommand extends ViewCommand  <ProductsView> {

        public final boolean enabled;

        public SetMonthFilterEnabledCommand(boolean enabled) {
            super("setMonthFilterEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public final void apply(ProductsView view) {
            view.setMonthFilterEnabled(this.enabled);
        }
    }
}
