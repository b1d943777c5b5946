/*
 * Moxy view state for SearchView: each view method wraps its arguments in a ViewCommand, passes it
 * to viewCommands.beforeApply so its strategy can record it, forwards the call to every attached
 * view, then reports afterApply. Commands with OneExecutionStateStrategy are dropped once
 * delivered. The others use ReplaceSameTagStrategy with the tag given in their constructor. When
 * no view is attached, the command is still recorded but is neither forwarded nor followed by
 * afterApply, so it stays queued for a view that attaches later. Each command class rebuilds the
 * same call in apply when replayed.
 */
package visit.list;

import app.mvp.ReplaceSameTagStrategy;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import ui.visit.UiVisit;

import java.util.List;
import java.util.Set;

/**
 * Implements SearchView itself, so presenters call it in place of the real view and it fans each
 * call out to the views.
 */
public final class SearchViewState extends MvpViewState<SearchView>
        implements SearchView {

    @Override
    public void showLoading2() {
        ShowSearchLoadingCommand command = new ShowSearchLoadingCommand();
        // beforeApply must run before the view check; moving it after the return would lose the
        // command when no view is attached.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        // views holds every attached view, so each receives the call in turn.
        for (SearchView view : views) {
            view.showLoading2();
        }

        // afterApply lets the one-execution strategy remove the command now that every view has
        // received it.
        viewCommands.afterApply(command);
    }

    /**
     * Tag showSearchLoading, applied once and not replayed to views that attach later.
     */
    public final class ShowSearchLoadingCommand extends ViewCommand<SearchView> {
        public ShowSearchLoadingCommand() {
            super("showSearchLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.showLoading2();
        }
    }

    @Override
    public void hideLoading2() {
        HideSearchLoadingCommand command = new HideSearchLoadingCommand();
        viewCommands.beforeApply(command);

        // Same record, check, forward and report sequence as showLoading2, with tag
        // hideSearchLoading.
        if (hasNotView()) {
            return;
        }

        for (SearchView view : views) {
            view.hideLoading2();
        }

        viewCommands.afterApply(command);
    }

    public final class HideSearchLoadingCommand extends ViewCommand<SearchView> {
        public HideSearchLoadingCommand() {
            super("hideSearchLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.hideLoading2();
        }
    }

    @Override
    public void showEmptyState() {
        // showEmptyState is recorded as a ShowRefreshProgressCommand with tag showRefreshProgress;
        // on replay its apply calls showEmptyState.
        ShowRefreshProgressCommand command = new ShowRefreshProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchView view : views) {
            view.showEmptyState();
        }

        viewCommands.afterApply(command);
    }

    public final class ShowRefreshProgressCommand extends ViewCommand<SearchView> {
        public ShowRefreshProgressCommand() {
            super("showRefreshProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.showEmptyState();
        }
    }

    @Override
    public void clearResults() {
        // clearResults is recorded as a HideRefreshProgressCommand, which applies clearResults on
        // replay.
        HideRefreshProgressCommand command = new HideRefreshProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchView view : views) {
            view.clearResults();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showResults(List<String> monthLabels, Set<String> initialSelection) {
        // showResults is recorded as ShowMonthSelectorDialogCommand, which keeps the label list
        // and selection set it was given.
        ShowMonthSelectorDialogCommand command =
                new ShowMonthSelectorDialogCommand(monthLabels, initialSelection);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchView view : views) {
            view.showResults(monthLabels, initialSelection);
        }

        viewCommands.afterApply(command);
    }

    public final class HideRefreshProgressCommand extends ViewCommand<SearchView> {
        public HideRefreshProgressCommand() {
            super("hideRefreshProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.clearResults();
        }
    }

    @Override
    public void showLoading() {
        // showLoading is recorded with tag showNeedServiceContract and hideLoading with tag
        // hideProgress, so ReplaceSameTagStrategy files the two under different tags.
        ShowNeedServiceContractCommand command = new ShowNeedServiceContractCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public final class ShowNeedServiceContractCommand extends ViewCommand<SearchView> {
        public ShowNeedServiceContractCommand() {
            super("showNeedServiceContract", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public final class HideProgressCommand extends ViewCommand<SearchView> {
        public HideProgressCommand() {
            super("hideProgress", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.hideLoading();
        }
    }

    public final class ShowMonthSelectorDialogCommand extends ViewCommand<SearchView> {
        /**
         * Holds the caller's list and set references, not copies, so changes made to them before a
         * replay are seen by the view.
         */
        public final List<String> months;
        public final Set<String> selectedMonths;

        public ShowMonthSelectorDialogCommand(List<String> months, Set<String> selectedMonths) {
            super("showMonthSelectorDialog", OneExecutionStateStrategy.class);
            this.months = months;
            this.selectedMonths = selectedMonths;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.showResults(months, selectedMonths);
        }
    }

    @Override
    public void showContent() {
        ShowContentCommand command = new ShowContentCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchView view : views) {
            view.showContent();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Shares the contentVisibility tag with ShowItemsCommand and HideContentCommand, the same tag
     * the interface declares for these methods.
     */
    public final class ShowContentCommand extends ViewCommand<SearchView> {
        public ShowContentCommand() {
            super("contentVisibility", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.showContent();
        }
    }

    @Override
    public void showItems(List<UiVisit> visits, boolean hasCategories, boolean enableCategorization) {
        // The parameter names here differ from the interface, but values pass in the same
        // positions, so hasCategories reaches hasCachedItem and enableCategorization reaches
        // isOffline.
        ShowItemsCommand command = new ShowItemsCommand(visits, hasCategories, enableCategorization);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchView view : views) {
            view.showItems(visits, hasCategories, enableCategorization);
        }

        viewCommands.afterApply(command);
    }

    public final class ShowItemsCommand extends ViewCommand<SearchView> {
        /**
         * Stores the visit list by reference together with both flags, so showItems can be rebuilt
         * on replay.
         */
        public final List<UiVisit> items;
        public final boolean hasCachedItem;
        public final boolean isOffline;

        public ShowItemsCommand(List<UiVisit> items, boolean hasCachedItem, boolean isOffline) {
            super("contentVisibility", ReplaceSameTagStrategy.class);
            this.items = items;
            this.hasCachedItem = hasCachedItem;
            this.isOffline = isOffline;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.showItems(items, hasCachedItem, isOffline);
        }
    }

    @Override
    public void hideContent() {
        HideContentCommand command = new HideContentCommand();
        viewCommands.beforeApply(command);

        // With no view attached, hideContent stays queued under contentVisibility and reaches the
        // next view only as the strategy allows.
        if (hasNotView()) {
            return;
        }

        for (SearchView view : views) {
            view.hideContent();
        }

        viewCommands.afterApply(command);
    }

    public final class HideContentCommand extends ViewCommand<SearchView> {
        public HideContentCommand() {
            super("contentVisibility", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.hideContent();
        }
    }

    @Override
    public void showSearchResults(List<UiVisit> results, boolean hasMore, boolean isSearchResult, boolean isLabIssue) {
        ShowSearchResultsCommand command =
                new ShowSearchResultsCommand(results, hasMore, isSearchResult, isLabIssue);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SearchView view : views) {
            view.showSearchResults(results, hasMore, isSearchResult, isLabIssue);
        }

        viewCommands.afterApply(command);
    }

    public final class ShowSearchResultsCommand extends ViewCommand<SearchView> {
        /**
         * The only command with the searchVisibility tag, so search results are recorded apart
         * from the content commands.
         */
        public final List<UiVisit> results;
        public final boolean hasMore;
        public final boolean isSearchResult;
        public final boolean isLabIssue;

        public ShowSearchResultsCommand(List<UiVisit> results, boolean hasMore, boolean isSearchResult, boolean isLabIssue) {
            super("searchVisibility", ReplaceSameTagStrategy.class);
            this.results = results;
            this.hasMore = hasMore;
            this.isSearchResult = isSearchResult;
            this.isLabIssue = isLabIssue;
        }

        @Override
        public void apply(SearchView mvpView) {
            // Replays the four values in the positions they were captured, so hasMore,
            // isSearchResult and isLabIssue keep their meaning.
            mvpView.showSearchResults(results, hasMore, isSearchResult, isLabIssue);
        }
    }
}
