/*
 * Moxy view-state proxy for AnalyzesView: each view call is wrapped in a command and queued, then
 * forwarded to every attached view, then reported back to the queue. Each command class stores the
 * call's arguments and calls the same view method again from apply, so a view that attaches later
 * can receive the queued calls. How a command is queued depends on the tag and strategy fixed in
 * its constructor, not on the method name; for example, showLoading2 queues a command tagged
 * showSearchLoading.
 */
package analyzes;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.mvp.ReplaceSameTagStrategy;

import ru.fenrania.jaldenia.domain.models.AnalyzesData;

public final class AnalyzesViewState extends MvpViewState<AnalyzesView> implements AnalyzesView {

    /**
     * beforeApply must run before the loop over views so the queue records the call even when no
     * view is attached; the early return then skips afterApply, so the one-shot command stays
     * queued until a view attaches.
     */
    @Override
    public final void showLoading2() {
        final ShowSearchLoadingCommand command = new ShowSearchLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        final Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            AnalyzesView it = (AnalyzesView) iterator.next();
            it.showLoading2();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Unlike showLoading2, this command uses ReplaceSameTagStrategy under the tag
     * showNeedServiceContract, so that strategy, not the one-shot strategy, decides whether the
     * command stays queued.
     */
    @Override
    public final void showLoading() {
        final ShowNeedServiceContractCommand command = new ShowNeedServiceContractCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        final Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            AnalyzesView it = (AnalyzesView) iterator.next();
            it.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Uses a one-shot command tagged hideRefreshProgress; if no view is attached, it stays queued
     * and runs once when a view attaches.
     */
    @Override
    public final void hideLoading2() {
        final HideRefreshProgressCommand command = new HideRefreshProgressCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        final Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            AnalyzesView it = (AnalyzesView) iterator.next();
            it.hideLoading2();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Tagged hideProgress under ReplaceSameTagStrategy, the same strategy as showLoading's command
     * but with a different tag.
     */
    @Override
    public final void hideLoading() {
        final HideProgressCommand command = new HideProgressCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        final Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            AnalyzesView it = (AnalyzesView) iterator.next();
            it.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * The same list reference is stored in the command and passed to each view, so a later replay
     * sees the list as it is then. The tag contentVisibility matches the annotation on
     * AnalyzesView.
     */
    @Override
    public final void setContentVisibility(List <AnalyzeDataItem> data, boolean showContent, boolean showEmptyState) {
        final ShowContentCommand command = new ShowContentCommand(data, showContent, showEmptyState);
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        final Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            AnalyzesView it = (AnalyzesView) iterator.next();
            it.setContentVisibility(data, showContent, showEmptyState);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Records a one-shot command tagged showRefreshProgress whose apply calls showEmptyState
     * again.
     */
    @Override
    public final void showEmptyState() {
        final ShowRefreshProgressCommand command = new ShowRefreshProgressCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        final Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            AnalyzesView it = (AnalyzesView) iterator.next();
            it.showEmptyState();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Queued as a one-shot command tagged hideSearchLoading.
     */
    @Override
    public final void clearResults() {
        final HideSearchLoadingCommand command = new HideSearchLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        final Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            AnalyzesView it = (AnalyzesView) iterator.next();
            it.clearResults();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * items and changedItems are kept in the command as months and changedItems and sent back to
     * showResults once, under the showMonthSelectorDialog tag.
     */
    @Override
    public final void showResults(List <String> items, Set <String> changedItems) {
        final ShowMonthSelectorCommand command = new ShowMonthSelectorCommand(items, changedItems);
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        final Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            AnalyzesView it = (AnalyzesView) iterator.next();
            it.showResults(items, changedItems);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * All five arguments are stored so a replay repeats the same call exactly; the command uses
     * the searchVisibility tag declared on AnalyzesView.
     */
    @Override
    public final void setSearchVisibility(AnalyzesData analyses, String query, boolean clearButtonVisible, boolean emptyTitleVisible, boolean subtitleVisible) {
        final AnalyzesViewState.ShowSearchCommand command = new AnalyzesViewState.ShowSearchCommand(analyses, query, clearButtonVisible, emptyTitleVisible, subtitleVisible);
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        final Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            AnalyzesView it = (AnalyzesView) iterator.next();
            it.setSearchVisibility(analyses, query, clearButtonVisible, emptyTitleVisible, subtitleVisible);
        }

        this.viewCommands.afterApply(command);
    }


    /**
     * These are inner, non-static command classes. Each passes its tag and strategy class to
     * ViewCommand and, in apply, calls the one view method it stands for with its stored
     * arguments.
     */
    public final class ShowSearchLoadingCommand extends ViewCommand  <AnalyzesView> {

        public ShowSearchLoadingCommand() {
            super("showSearchLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(AnalyzesView view) {
            view.showLoading2();
        }
    }

    public final class ShowNeedServiceContractCommand extends ViewCommand  <AnalyzesView> {

        public ShowNeedServiceContractCommand() {
            super("showNeedServiceContract", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(AnalyzesView view) {
            view.showLoading();
        }
    }

    /**
     * Holds setContentVisibility's arguments; showLoaded and showEmpty correspond to showContent
     * and showEmptyState, in that order.
     */
    public final class ShowContentCommand extends ViewCommand  <AnalyzesView> {

        public final List <AnalyzeDataItem> items;
        public final boolean showLoaded;
        public final boolean showEmpty;


        public ShowContentCommand(List <AnalyzeDataItem> items, boolean showLoaded, boolean showEmpty) {
            super("contentVisibility", ReplaceSameTagStrategy.class);
            this.items = items;
            this.showLoaded = showLoaded;
            this.showEmpty = showEmpty;
        }

        @Override
        public final void apply(AnalyzesView anyView) {
            anyView.setContentVisibility(this.items, this.showLoaded, this.showEmpty);
        }
    }

    /**
     * The fields follow the order of the setSearchVisibility parameters, and apply passes them
     * back unchanged.
     */
    public final class ShowSearchCommand extends ViewCommand  <AnalyzesView> {

        public final AnalyzesData analyses;
        public final String query;
        public final boolean clearButtonVisible;
        public final boolean emptyTitleVisible;
        public final boolean subtitleVisible;

        public ShowSearchCommand(AnalyzesData analyses, String query, boolean clearButtonVisible, boolean emptyTitleVisible, boolean subtitleVisible) {
            super("searchVisibility", ReplaceSameTagStrategy.class);
            this.analyses = analyses;
            this.query = query;
            this.clearButtonVisible = clearButtonVisible;
            this.emptyTitleVisible = emptyTitleVisible;
            this.subtitleVisible = subtitleVisible;
        }

        @Override
        public final void apply(AnalyzesView anyView) {
            anyView.setSearchVisibility(this.analyses, this.query, this.clearButtonVisible, this.emptyTitleVisible, this.subtitleVisible);
        }
    }

    /**
     * Its apply calls showEmptyState, so the tag and the method it calls have different names.
     */
    public final class ShowRefreshProgressCommand extends ViewCommand  <AnalyzesView> {

        public ShowRefreshProgressCommand() {
            super("showRefreshProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(AnalyzesView view) {
            view.showEmptyState();
        }
    }

    /**
     * Keeps the list and set for showResults despite its tag name; because it is one-shot, it is
     * not replayed after it has run once.
     */
    public final class ShowMonthSelectorCommand extends ViewCommand  <AnalyzesView> {

        public final List <String> months;
        public final Set <String> changedItems;


        public ShowMonthSelectorCommand(List <String> months, Set <String> changedItems) {
            super("showMonthSelectorDialog", OneExecutionStateStrategy.class);
            this.months = months;
            this.changedItems = changedItems;
        }

        @Override
        public final void apply(AnalyzesView anyView) {
            anyView.showResults(this.months, this.changedItems);
        }
    }

    public final class HideSearchLoadingCommand extends ViewCommand  <AnalyzesView> {

        public HideSearchLoadingCommand() {
            super("hideSearchLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(AnalyzesView view) {
            view.clearResults();
        }
    }

    public final class HideRefreshProgressCommand extends ViewCommand  <AnalyzesView> {

        public HideRefreshProgressCommand() {
            super("hideRefreshProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(AnalyzesView view) {
            view.hideLoading2();
        }
    }

    /**
     * The only hide command here that uses ReplaceSameTagStrategy; the other hide commands are
     * one-shot.
     */
    public final class HideProgressCommand extends ViewCommand  <AnalyzesView> {

        public HideProgressCommand() {
            super("hideProgress", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(AnalyzesView view) {
            view.hideLoading();
        }
    }
}
