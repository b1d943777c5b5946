/*
 * Moxy view state for SearchView. Every view method wraps its arguments in a command, lets
 * viewCommands.beforeApply record it, forwards the call to each attached view and then calls
 * afterApply. With no view attached, it stops right after recording. The nested command classes
 * repeat a call through apply when a view attaches later. Each command's constructor fixes its
 * strategy and tag, so those two values decide how a call is kept or replaced while views come and
 * go, and several tags differ from the method they replay.
 */
package requests.history;

import java.util.List;
import java.util.Set;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.mvp.ReplaceSameTagStrategy;

import request.RequestListItem;
import request.RequestType;

public final class SearchViewState extends MvpViewState<SearchView> implements SearchView {

    /**
     * Uses a one-execution command tagged hideSearchLoading whose apply replays clearResults.
     */
    @Override
    public final void clearResults() {
        HideSearchLoadingCommand hideSearchLoadingCommand = new HideSearchLoadingCommand();
        viewCommands.beforeApply(hideSearchLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (SearchView searchView : views) {
            searchView.clearResults();
        }
        viewCommands.afterApply(hideSearchLoadingCommand);
    }

    /**
     * HideContentCommand carries the contentVisibility tag declared on SearchView.hideContent, the
     * same tag that ShowContentCommand uses.
     */
    @Override
    public final void hideContent() {
        HideContentCommand hideContentCommand = new HideContentCommand();
        viewCommands.beforeApply(hideContentCommand);
        if (hasNotView()) {
            return;
        }
        for (SearchView searchView : views) {
            searchView.hideContent();
        }
        viewCommands.afterApply(hideContentCommand);
    }

    /**
     * Tagged hideProgress under ReplaceSameTagStrategy, whereas hideLoading2 uses
     * OneExecutionStateStrategy.
     */
    @Override
    public final void hideLoading() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (SearchView searchView : views) {
            searchView.hideLoading();
        }
        viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Pairs with HideRefreshProgressCommand, a one-execution command tagged hideRefreshProgress.
     */
    @Override
    public final void hideLoading2() {
        HideRefreshProgressCommand hideRefreshProgressCommand = new HideRefreshProgressCommand();
        viewCommands.beforeApply(hideRefreshProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (SearchView searchView : views) {
            searchView.hideLoading2();
        }
        viewCommands.afterApply(hideRefreshProgressCommand);
    }

    /**
     * The three arguments travel in ShowContentCommand as items, isScrollingOn and isMainList, in
     * the same order that apply passes them back.
     */
    @Override
    public final void showContent(List<RequestListItem> items, boolean isScrollingOn, boolean isMainList) {
        ShowContentCommand showContentCommand = new ShowContentCommand(items, isScrollingOn, isMainList);
        viewCommands.beforeApply(showContentCommand);
        if (hasNotView()) {
            return;
        }
        for (SearchView searchView : views) {
            searchView.showContent(items, isScrollingOn, isMainList);
        }
        viewCommands.afterApply(showContentCommand);
    }

    /**
     * The command built here is tagged showNeedServiceContract under ReplaceSameTagStrategy, and
     * its apply calls showLoading.
     */
    @Override
    public final void showLoading() {
        ShowNeedServiceContractCommand showNeedServiceContractCommand = new ShowNeedServiceContractCommand();
        viewCommands.beforeApply(showNeedServiceContractCommand);
        if (hasNotView()) {
            return;
        }
        for (SearchView searchView : views) {
            searchView.showLoading();
        }
        viewCommands.afterApply(showNeedServiceContractCommand);
    }

    /**
     * Pairs with ShowSearchLoadingCommand, a one-execution command tagged showSearchLoading.
     */
    @Override
    public final void showLoading2() {
        ShowSearchLoadingCommand showSearchLoadingCommand = new ShowSearchLoadingCommand();
        viewCommands.beforeApply(showSearchLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (SearchView searchView : views) {
            searchView.showLoading2();
        }
        viewCommands.afterApply(showSearchLoadingCommand);
    }

    /**
     * The list and set are stored as items and months in a command tagged showMonthSelectorDialog,
     * whose apply calls showResults with them.
     */
    @Override
    public final void showResults(List<String> list, Set<String> set) {
        ShowMonthSelectorDialogCommand showMonthSelectorDialogCommand = new ShowMonthSelectorDialogCommand(list, set);
        viewCommands.beforeApply(showMonthSelectorDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (SearchView searchView : views) {
            searchView.showResults(list, set);
        }
        viewCommands.afterApply(showMonthSelectorDialogCommand);
    }

    /**
     * Recorded as a one-execution command tagged showRefreshProgress, whose apply calls
     * showEmptyState.
     */
    @Override
    public final void showEmptyState() {
        ShowRefreshProgressCommand showRefreshProgressCommand = new ShowRefreshProgressCommand();
        viewCommands.beforeApply(showRefreshProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (SearchView searchView : views) {
            searchView.showEmptyState();
        }
        viewCommands.afterApply(showRefreshProgressCommand);
    }

    /**
     * All four arguments are captured, so a view attached later gets the same list and flags. The
     * searchVisibility tag is kept apart from contentVisibility.
     */
    @Override
    public final void showSearchVisibility(List<RequestListItem> list, boolean isScrollingOn, boolean isFilteredViewScrollingOff, boolean isMainList) {
        ShowSearchVisibilityCommand showSearchVisibilityCommand = new ShowSearchVisibilityCommand(list, isScrollingOn, isFilteredViewScrollingOff, isMainList);
        viewCommands.beforeApply(showSearchVisibilityCommand);
        if (hasNotView()) {
            return;
        }
        for (SearchView searchView : views) {
            searchView.showSearchVisibility(list, isScrollingOn, isFilteredViewScrollingOff, isMainList);
        }
        viewCommands.afterApply(showSearchVisibilityCommand);
    }

    /**
     * No null check is made on the selected type. It is stored as selectedId and replayed
     * untouched.
     */
    @Override
    public final void showTypeSelectorDialog(List<? extends RequestType> items, RequestType requestType) {
        ShowTypeSelectorDialogCommand showTypeSelectorDialogCommand = new ShowTypeSelectorDialogCommand(items, requestType);
        viewCommands.beforeApply(showTypeSelectorDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (SearchView searchView : views) {
            searchView.showTypeSelectorDialog(items, requestType);
        }
        viewCommands.afterApply(showTypeSelectorDialogCommand);
    }

    /**
     * Takes no arguments, and its tag matches the one on SearchView.hideContent and on
     * ShowContentCommand.
     */
    public final class HideContentCommand extends ViewCommand {
        public HideContentCommand() {
            super("contentVisibility", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SearchView) mvpView).hideContent();
        }
    }

    /**
     * Replays hideLoading and carries no data.
     */
    public final class HideProgressCommand extends ViewCommand {
        public HideProgressCommand() {
            super("hideProgress", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SearchView) mvpView).hideLoading();
        }
    }

    /**
     * Carries no data, and apply calls hideLoading2 on the view.
     */
    public final class HideRefreshProgressCommand extends ViewCommand {
        public HideRefreshProgressCommand() {
            super("hideRefreshProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SearchView) mvpView).hideLoading2();
        }
    }

    /**
     * Has no fields. apply calls clearResults, so the tag name and the replayed method differ.
     */
    public final class HideSearchLoadingCommand extends ViewCommand {
        public HideSearchLoadingCommand() {
            super("hideSearchLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SearchView) mvpView).clearResults();
        }
    }

    /**
     * Holds the list reference passed in, not a copy, so changes made later to that list show up
     * on replay.
     */
    public final class ShowContentCommand extends ViewCommand {
        public final boolean isMainList;
        public final boolean isScrollingOn;
        /**
         * No null check is made here, so whatever the presenter passed, including null, is
         * replayed as is.
         */
        public final List<RequestListItem> items;

        public ShowContentCommand(List<RequestListItem> list, boolean isScrollingOn, boolean isMainList) {
            super("contentVisibility", ReplaceSameTagStrategy.class);
            this.items = list;
            this.isScrollingOn = isScrollingOn;
            this.isMainList = isMainList;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SearchView) mvpView).showContent(items, isScrollingOn, isMainList);
        }
    }

    /**
     * Has no fields, and apply calls showLoading2.
     */
    public final class ShowSearchLoadingCommand extends ViewCommand {
        public ShowSearchLoadingCommand() {
            super("showSearchLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SearchView) mvpView).showLoading2();
        }
    }

    /**
     * Replays showResults with the stored list and set, under the month selector tag.
     */
    public final class ShowMonthSelectorDialogCommand extends ViewCommand {
        public final List<String> items;
        public final Set<String> months;

        public ShowMonthSelectorDialogCommand(List<String> list, Set<String> set) {
            super("showMonthSelectorDialog", OneExecutionStateStrategy.class);
            this.items = list;
            this.months = set;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SearchView) mvpView).showResults(items, months);
        }
    }

    /**
     * Uses ReplaceSameTagStrategy with the tag showNeedServiceContract, and apply replays
     * showLoading.
     */
    public final class ShowNeedServiceContractCommand extends ViewCommand {
        public ShowNeedServiceContractCommand() {
            super("showNeedServiceContract", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SearchView) mvpView).showLoading();
        }
    }

    /**
     * Has no fields. apply calls showEmptyState under the showRefreshProgress tag.
     */
    public final class ShowRefreshProgressCommand extends ViewCommand {
        public ShowRefreshProgressCommand() {
            super("showRefreshProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SearchView) mvpView).showEmptyState();
        }
    }

    /**
     * Carries the list plus three boolean flags, which are passed back to showSearchVisibility in
     * constructor order.
     */
    public final class ShowSearchVisibilityCommand extends ViewCommand {
        public final boolean isFilteredViewScrollingOff;
        public final boolean isMainList;
        public final boolean isScrollingOn;
        public final List<RequestListItem> items;

        public ShowSearchVisibilityCommand(List<RequestListItem> list, boolean isScrollingOn, boolean isFilteredViewScrollingOff, boolean isMainList) {
            super("searchVisibility", ReplaceSameTagStrategy.class);
            this.items = list;
            this.isScrollingOn = isScrollingOn;
            this.isFilteredViewScrollingOff = isFilteredViewScrollingOff;
            this.isMainList = isMainList;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SearchView) mvpView).showSearchVisibility(items, isScrollingOn, isFilteredViewScrollingOff, isMainList);
        }
    }

    /**
     * Stores the type list and the selected type, and apply reissues showTypeSelectorDialog with
     * both.
     */
    public final class ShowTypeSelectorDialogCommand extends ViewCommand {
        public final List<? extends RequestType> items;
        public final RequestType selectedId;

        public ShowTypeSelectorDialogCommand(List<? extends RequestType> items, RequestType requestType) {
            super("showTypeSelectorDialog", OneExecutionStateStrategy.class);
            this.items = items;
            this.selectedId = requestType;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SearchView) mvpView).showTypeSelectorDialog(items, selectedId);
        }
    }
}
