/*
 * Moxy view state for ResearchesView. Each view method except showLoading wraps its call in a
 * ViewCommand, registers it with viewCommands, forwards it to each attached view and then lets the
 * command's strategy keep or drop it, so views that attach later replay what they missed. Every
 * such method keeps one order: build the command, call beforeApply, and only if a view is attached
 * call each view and then afterApply. The nested command classes hold a tag, a strategy class and
 * the call's arguments, and each apply repeats the stored call on a given view.
 */
package researches.mvp;

import java.util.List;
import java.util.Set;

import app.mvp.ReplaceSameTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.ViewCommands;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.fenrania.jaldenia.domain.models.ResearchData;

public final class ResearchesViewState extends MvpViewState<ResearchesView> implements ResearchesView {

    /**
     * Its tag "contentVisibility" matches ShowContentCommand's, so ReplaceSameTagStrategy receives
     * hiding and showing the list under one tag.
     */
    public final class HideContentCommand extends ViewCommand<ResearchesView> {
        public HideContentCommand() {
            super("contentVisibility", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(ResearchesView researchesView) {
            researchesView.hideContent();
        }
    }

    public final class ShowContentCommand extends ViewCommand<ResearchesView> {
        public final boolean append;
        public final boolean hasMore;
        /**
         * The list is stored as given and not copied, so a view that gets the command replayed
         * sees any later edits the caller made to that list.
         */
        public final List<ResearchData> researches;

        public ShowContentCommand(List<ResearchData> researches, boolean append, boolean hasMore) {
            super("contentVisibility", ReplaceSameTagStrategy.class);
            this.researches = researches;
            this.append = append;
            this.hasMore = hasMore;
        }

        @Override
        public final void apply(ResearchesView researchesView) {
            researchesView.showResearches(this.researches, this.append, this.hasMore);
        }
    }

    /**
     * Its tag "searchVisibility" differs from "contentVisibility", so the search results and the
     * main list are stored independently.
     */
    public final class ShowSearchResultsCommand extends ViewCommand<ResearchesView> {
        public final boolean append;
        public final boolean hasMore;
        public final boolean visible;
        public final List<ResearchData> results;

        public ShowSearchResultsCommand(List<ResearchData> results, boolean append, boolean hasMore, boolean visible) {
            super("searchVisibility", ReplaceSameTagStrategy.class);
            this.results = results;
            this.append = append;
            this.hasMore = hasMore;
            this.visible = visible;
        }

        @Override
        public final void apply(ResearchesView researchesView) {
            researchesView.showSearchResults(this.results, this.append, this.hasMore, this.visible);
        }
    }

    public final class ShowSearchLoadingCommand extends ViewCommand<ResearchesView> {
        public ShowSearchLoadingCommand() {
            // Under Moxy's OneExecutionStateStrategy the command is queued on beforeApply and
            // removed on afterApply, so it reaches views once, either at once or at the next
            // attach.
            super("showSearchLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(ResearchesView researchesView) {
            // apply calls showLoading2, and showLoading2 below is the method that queues this
            // command.
            researchesView.showLoading2();
        }
    }

    public final class HideSearchLoadingCommand extends ViewCommand<ResearchesView> {
        public HideSearchLoadingCommand() {
            super("hideSearchLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(ResearchesView researchesView) {
            // apply calls clearResults, which is the method below that queues this command.
            researchesView.clearResults();
        }
    }

    public final class ShowMonthSelectorCommand extends ViewCommand<ResearchesView> {
        public final List<String> months;
        public final Set<String> selectedMonths;

        public ShowMonthSelectorCommand(List<String> months, Set<String> selectedMonths) {
            super("showMonthSelectorDialog", OneExecutionStateStrategy.class);
            this.months = months;
            this.selectedMonths = selectedMonths;
        }

        @Override
        public final void apply(ResearchesView researchesView) {
            // Replays the month list and the selected set exactly as stored, both held by
            // reference.
            researchesView.showResults(this.months, this.selectedMonths);
        }
    }

    public final class ShowRefreshProgressCommand extends ViewCommand<ResearchesView> {
        public ShowRefreshProgressCommand() {
            super("showRefreshProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(ResearchesView researchesView) {
            // apply calls showEmptyState, and showEmptyState below is the method that queues this
            // command.
            researchesView.showEmptyState();
        }
    }

    public final class HideRefreshProgressCommand extends ViewCommand<ResearchesView> {
        public HideRefreshProgressCommand() {
            super("hideRefreshProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(ResearchesView researchesView) {
            // apply calls hideLoading2, which is the method below that queues this command.
            researchesView.hideLoading2();
        }
    }

    public final class ShowNeedServiceContractCommand extends ViewCommand<ResearchesView> {
        public ShowNeedServiceContractCommand() {
            super("showNeedServiceContract", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(ResearchesView researchesView) {
            researchesView.showLimitedByContract();
        }
    }

    public final class HideProgressCommand extends ViewCommand<ResearchesView> {
        public HideProgressCommand() {
            super("hideProgress", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(ResearchesView researchesView) {
            // apply calls showNoResults, which is reached both directly and through hideLoading.
            researchesView.showNoResults();
        }
    }

    /** CallBackStatusView's showLoading: the list's loading state, which observeItems sends first. */
    @Override
    public final void showLoading() {
        // Views are called directly with no command, so a view that attaches after this call never
        // receives showLoading.
        for (ResearchesView view : views) {
            view.showLoading();
        }
    }

    /** CallBackStatusView's hideLoading is the hideProgress command. */
    @Override
    public final void hideLoading() {
        // Going through showNoResults queues the call under the tag "hideProgress", so unlike
        // showLoading it is replayed to views that attach later.
        showNoResults();
    }

    @Override
    public final void showLoading2() {
        ShowSearchLoadingCommand showSearchLoadingCommand = new ShowSearchLoadingCommand();
        // beforeApply runs before the attached check, so the command is recorded even when no view
        // is present and an attaching view gets it from the queue.
        this.viewCommands.beforeApply(showSearchLoadingCommand);
        // With no view attached afterApply is skipped, which for OneExecutionStateStrategy leaves
        // the command queued until a view attaches.
        if (!hasNotView()) {
            for (ResearchesView view : this.views) {
                view.showLoading2();
            }
            // afterApply comes only after the loop, so a one-shot command is dropped only once it
            // has been delivered.
            this.viewCommands.afterApply(showSearchLoadingCommand);
        }
    }

    @Override
    public final void showLimitedByContract() {
        ShowNeedServiceContractCommand showNeedServiceContractCommand = new ShowNeedServiceContractCommand();
        this.viewCommands.beforeApply(showNeedServiceContractCommand);
        if (!hasNotView()) {
            for (ResearchesView view : this.views) {
                view.showLimitedByContract();
            }
            this.viewCommands.afterApply(showNeedServiceContractCommand);
        }
    }

    @Override
    public final void hideLoading2() {
        HideRefreshProgressCommand hideRefreshProgressCommand = new HideRefreshProgressCommand();
        this.viewCommands.beforeApply(hideRefreshProgressCommand);
        if (!hasNotView()) {
            for (ResearchesView view : this.views) {
                view.hideLoading2();
            }
            this.viewCommands.afterApply(hideRefreshProgressCommand);
        }
    }

    @Override
    public final void hideContent() {
        ViewCommands<ResearchesView> viewCommands = this.viewCommands;
        HideContentCommand hideContentCommand = new HideContentCommand();
        viewCommands.beforeApply(hideContentCommand);
        if (!hasNotView()) {
            for (ResearchesView view : this.views) {
                view.hideContent();
            }
            this.viewCommands.afterApply(hideContentCommand);
        }
    }

    @Override
    public final void showNoResults() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        this.viewCommands.beforeApply(hideProgressCommand);
        if (!hasNotView()) {
            for (ResearchesView view : this.views) {
                view.showNoResults();
            }
            this.viewCommands.afterApply(hideProgressCommand);
        }
    }

    @Override
    public final void showResearches(List<ResearchData> researches, boolean append, boolean hasMore) {
        ViewCommands<ResearchesView> viewCommands = this.viewCommands;
        // For example, showResearches(page, true, false) with no view attached draws nothing but
        // stores one command, and a view attaching later replays it with append still true and
        // hasMore false.
        ShowContentCommand showContentCommand = new ShowContentCommand(researches, append, hasMore);
        viewCommands.beforeApply(showContentCommand);
        if (!hasNotView()) {
            for (ResearchesView view : this.views) {
                view.showResearches(researches, append, hasMore);
            }
            this.viewCommands.afterApply(showContentCommand);
        }
    }

    @Override
    public final void showEmptyState() {
        ShowRefreshProgressCommand showRefreshProgressCommand = new ShowRefreshProgressCommand();
        this.viewCommands.beforeApply(showRefreshProgressCommand);
        if (!hasNotView()) {
            for (ResearchesView view : this.views) {
                view.showEmptyState();
            }
            this.viewCommands.afterApply(showRefreshProgressCommand);
        }
    }

    @Override
    public final void clearResults() {
        HideSearchLoadingCommand hideSearchLoadingCommand = new HideSearchLoadingCommand();
        this.viewCommands.beforeApply(hideSearchLoadingCommand);
        if (!hasNotView()) {
            for (ResearchesView view : this.views) {
                view.clearResults();
            }
            this.viewCommands.afterApply(hideSearchLoadingCommand);
        }
    }

    @Override
    public final void showResults(List<String> months, Set<String> selectedMonths) {
        // The selectedMonths set is stored in the command by reference along with months.
        ShowMonthSelectorCommand showMonthSelectorCommand = new ShowMonthSelectorCommand(months, selectedMonths);
        this.viewCommands.beforeApply(showMonthSelectorCommand);
        if (!hasNotView()) {
            for (ResearchesView view : this.views) {
                view.showResults(months, selectedMonths);
            }
            this.viewCommands.afterApply(showMonthSelectorCommand);
        }
    }

    @Override
    public final void showSearchResults(List<ResearchData> results, boolean append, boolean hasMore, boolean visible) {
        ViewCommands<ResearchesView> viewCommands = this.viewCommands;
        // visible goes into the command too, so a replay restores whether search results are shown
        // and not only their contents.
        ShowSearchResultsCommand showSearchResultsCommand = new ShowSearchResultsCommand(results, append, hasMore, visible);
        viewCommands.beforeApply(showSearchResultsCommand);
        if (!hasNotView()) {
            for (ResearchesView view : this.views) {
                view.showSearchResults(results, append, hasMore, visible);
            }
            this.viewCommands.afterApply(showSearchResultsCommand);
        }
    }
}
