/*
 * Moxy view state for ListView. Each interface call is wrapped in a command object, recorded in
 * the command queue, and forwarded to every attached view. The nested commands store the call's
 * arguments and name the tag and strategy that decide how long they stay queued. One-execution
 * commands are dropped once applied, and the rest are governed by ReplaceSameTagStrategy. Each
 * command's apply() decides which view method it replays.
 */
package app.ui.listview;

import java.util.List;
import java.util.Set;
import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import app.mvp.ReplaceSameTagStrategy;
import prescription.model.UiPrescription;

public final class ListViewState extends MvpViewState<ListView> implements ListView {

    /**
     * Every method here follows the same order. beforeApply queues the command first, so it is
     * stored even with no view attached. The early return then leaves it queued for replay when a
     * view attaches. afterApply runs only after the live views have been called, and lets the
     * strategy drop or keep the command. Here clearResults is wrapped in HideSearchLoadingCommand,
     * a one-execution command tagged "hideSearchLoading".
     */
    @Override
    public void clearResults() {
        HideSearchLoadingCommand command = new HideSearchLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ListView view : views) {
            view.clearResults();
        }
        viewCommands.afterApply(command);
    }

    /**
     * showLoading goes through ShowNeedServiceContractCommand, tagged "showNeedServiceContract"
     * and governed by ReplaceSameTagStrategy rather than a one-execution strategy.
     */
    @Override
    public void showLoading() {
        ShowNeedServiceContractCommand command = new ShowNeedServiceContractCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ListView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * hideLoading uses HideProgressCommand; its tag "hideProgress" differs from showLoading's, so
     * any tag-based handling treats the two separately.
     */
    @Override
    public void hideLoading() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ListView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * showEmptyState is replayed by ShowRefreshProgressCommand, a one-execution command; once it
     * has reached a live view, a view that attaches later will not receive it again.
     */
    @Override
    public void showEmptyState() {
        ShowRefreshProgressCommand command = new ShowRefreshProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ListView view : views) {
            view.showEmptyState();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading2() {
        HideRefreshProgressCommand command = new HideRefreshProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ListView view : views) {
            view.hideLoading2();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading2() {
        ShowSearchLoadingCommand command = new ShowSearchLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ListView view : views) {
            view.showLoading2();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The arguments are stored in ShowContentCommand in the same positional order, so replay
     * repeats the call exactly; the lists are held by reference, so later changes to them show up
     * on replay.
     */
    @Override
    public void showContent(List<UiPrescription> prescriptions, List<UiPrescription> recentPrescriptions,
                            boolean isRefreshing, boolean isEmptyState) {
        ShowContentCommand command = new ShowContentCommand(
                prescriptions, recentPrescriptions, isRefreshing, isEmptyState);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ListView view : views) {
            view.showContent(prescriptions, recentPrescriptions, isRefreshing, isEmptyState);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Same pattern under the separate "searchVisibility" tag, with the fifth flag captured too.
     */
    @Override
    public void showSearchVisibility(List<UiPrescription> prescriptions, List<UiPrescription> recentPrescriptions,
                                     boolean isRefreshing, boolean isEmptyState, boolean areFiltersActive) {
        ShowSearchVisibilityCommand command = new ShowSearchVisibilityCommand(
                prescriptions, recentPrescriptions, isRefreshing, isEmptyState, areFiltersActive);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ListView view : views) {
            view.showSearchVisibility(prescriptions, recentPrescriptions, isRefreshing, isEmptyState, areFiltersActive);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideContent() {
        HideContentCommand command = new HideContentCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ListView view : views) {
            view.hideContent();
        }
        viewCommands.afterApply(command);
    }

    /**
     * showResults is replayed by ShowMonthSelectorDialogCommand, one-execution, and the two
     * collections reach the view unchanged as months and selectedMonths.
     */
    @Override
    public void showResults(List<String> allYears, Set<String> selectedYears) {
        ShowMonthSelectorDialogCommand command = new ShowMonthSelectorDialogCommand(allYears, selectedYears);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ListView view : views) {
            view.showResults(allYears, selectedYears);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Replays hideContent; its "contentVisibility" tag matches ShowContentCommand's, the same
     * pairing the interface annotations declare.
     */
    public final class HideContentCommand extends ViewCommand {

        public HideContentCommand() {
            super("contentVisibility", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ListView) view).hideContent();
        }
    }

    public final class ShowContentCommand extends ViewCommand {

        public final boolean visible;
        public final boolean hasContent;
        public final List<UiPrescription> items;
        public final List<UiPrescription> secondaryItems;

        public ShowContentCommand(List<UiPrescription> items, List<UiPrescription> secondaryItems,
                                  boolean visible, boolean hasContent) {
            super("contentVisibility", ReplaceSameTagStrategy.class);
            this.items = items;
            this.secondaryItems = secondaryItems;
            this.visible = visible;
            this.hasContent = hasContent;
        }

        @Override
        public void apply(MvpView view) {
            ((ListView) view).showContent(items, secondaryItems, visible, hasContent);
        }
    }

    /**
     * Replays showSearchVisibility with all five captured arguments in their original order.
     */
    public final class ShowSearchVisibilityCommand extends ViewCommand {

        public final boolean visible;
        public final boolean hasContent;
        public final boolean searchable;
        public final List<UiPrescription> items;
        public final List<UiPrescription> secondaryItems;

        public ShowSearchVisibilityCommand(List<UiPrescription> items, List<UiPrescription> secondaryItems,
                                           boolean visible, boolean hasContent, boolean searchable) {
            super("searchVisibility", ReplaceSameTagStrategy.class);
            this.items = items;
            this.secondaryItems = secondaryItems;
            this.visible = visible;
            this.hasContent = hasContent;
            this.searchable = searchable;
        }

        @Override
        public void apply(MvpView view) {
            ((ListView) view).showSearchVisibility(items, secondaryItems, visible, hasContent, searchable);
        }
    }

    /**
     * Replays showLoading2 once; OneExecutionStateStrategy removes it after it has reached a view.
     */
    public final class ShowSearchLoadingCommand extends ViewCommand {

        public ShowSearchLoadingCommand() {
            super("showSearchLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ListView) view).showLoading2();
        }
    }

    /**
     * Replays clearResults once under tag "hideSearchLoading".
     */
    public final class HideSearchLoadingCommand extends ViewCommand {

        public HideSearchLoadingCommand() {
            super("hideSearchLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ListView) view).clearResults();
        }
    }

    public final class ShowMonthSelectorDialogCommand extends ViewCommand {

        public final List<String> months;
        public final Set<String> selectedMonths;

        public ShowMonthSelectorDialogCommand(List<String> months, Set<String> selectedMonths) {
            super("showMonthSelectorDialog", OneExecutionStateStrategy.class);
            this.months = months;
            this.selectedMonths = selectedMonths;
        }

        @Override
        public void apply(MvpView view) {
            ((ListView) view).showResults(months, selectedMonths);
        }
    }

    /**
     * Replays showEmptyState once.
     */
    public final class ShowRefreshProgressCommand extends ViewCommand {

        public ShowRefreshProgressCommand() {
            super("showRefreshProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ListView) view).showEmptyState();
        }
    }

    /**
     * Replays hideLoading2 once.
     */
    public final class HideRefreshProgressCommand extends ViewCommand {

        public HideRefreshProgressCommand() {
            super("hideRefreshProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ListView) view).hideLoading2();
        }
    }

    /**
     * Replays showLoading under ReplaceSameTagStrategy.
     */
    public final class ShowNeedServiceContractCommand extends ViewCommand {

        public ShowNeedServiceContractCommand() {
            super("showNeedServiceContract", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ListView) view).showLoading();
        }
    }

    /**
     * Replays hideLoading under ReplaceSameTagStrategy.
     */
    public final class HideProgressCommand extends ViewCommand {

        public HideProgressCommand() {
            super("hideProgress", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ListView) view).hideLoading();
        }
    }
}
