/*
 * Records each call on the documents view as a Moxy command and forwards it to every attached
 * view, so a view that attaches later can be brought up to date from the stored commands. Each
 * public method builds its command and hands it to viewCommands.beforeApply. It returns early when
 * no view is attached; otherwise it calls the same method on each view and then calls afterApply.
 * Each command's apply calls a single view method. The refresh, search-loading and month-dialog
 * commands use OneExecutionStateStrategy; the rest use ReplaceSameTagStrategy.
 */
package app.ui.documents;

import app.documents.UiDocument;

import app.mvp.ReplaceSameTagStrategy;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class DocumentsViewState extends MvpViewState<DocumentsView> implements DocumentsView {

    /**
     * Shares the contentVisibility tag with SetItemsCommand and ShowContentCommand, matching the
     * interface annotations, so the three are stored under one tag.
     */
    public final class HideContentCommand extends ViewCommand<DocumentsView> {
        public HideContentCommand() {
            super("contentVisibility", ReplaceSameTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(DocumentsView documentsView) {
            DocumentsView view = documentsView;
            view.hideContent();
        }
    }

    /**
     * Replays hideLoading under its own hideProgress tag.
     */
    public final class HideProgressCommand extends ViewCommand<DocumentsView> {
        public HideProgressCommand() {
            super("hideProgress", ReplaceSameTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(DocumentsView documentsView) {
            DocumentsView view = documentsView;
            view.hideLoading();
        }
    }

    /**
     * Replays hideLoading2; with OneExecutionStateStrategy it is not run again for a view that
     * attaches after it has already run.
     */
    public final class HideRefreshProgressCommand extends ViewCommand<DocumentsView> {
        public HideRefreshProgressCommand() {
            super("hideRefreshProgress", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(DocumentsView documentsView) {
            DocumentsView view = documentsView;
            view.hideLoading2();
        }
    }

    /**
     * Replays clearResults once, under the hideSearchLoading tag.
     */
    public final class HideSearchLoadingCommand extends ViewCommand<DocumentsView> {
        public HideSearchLoadingCommand() {
            super("hideSearchLoading", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(DocumentsView documentsView) {
            DocumentsView view = documentsView;
            view.clearResults();
        }
    }

    /**
     * Holds the list and both flags as passed, so replaying it gives a reattached view the same
     * arguments as the live call.
     */
    public final class SetItemsCommand extends ViewCommand<DocumentsView> {
        public final boolean secondaryFlag;
        public final List<UiDocument> items;
        public final boolean primaryFlag;

        public SetItemsCommand(List<UiDocument> items, boolean primaryFlag, boolean secondaryFlag) {
            super("contentVisibility", ReplaceSameTagStrategy.class);
            this.items = items;
            this.primaryFlag = primaryFlag;
            this.secondaryFlag = secondaryFlag;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(DocumentsView documentsView) {
            DocumentsView view = documentsView;
            view.setItems(this.items, this.primaryFlag, this.secondaryFlag);
        }
    }

    /**
     * Stored under searchVisibility, apart from the content commands, and carries the three flags
     * in the order setSearchItems takes them.
     */
    public final class SetSearchItemsCommand extends ViewCommand<DocumentsView> {
        public final List<UiDocument> items;
        public final boolean primaryFlag;
        public final boolean secondaryFlag;
        public final boolean tertiaryFlag;

        public SetSearchItemsCommand(List<UiDocument> items, boolean primaryFlag, boolean secondaryFlag, boolean tertiaryFlag) {
            super("searchVisibility", ReplaceSameTagStrategy.class);
            this.items = items;
            this.primaryFlag = primaryFlag;
            this.secondaryFlag = secondaryFlag;
            this.tertiaryFlag = tertiaryFlag;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(DocumentsView documentsView) {
            DocumentsView view = documentsView;
            view.setSearchItems(this.items, this.primaryFlag, this.secondaryFlag, this.tertiaryFlag);
        }
    }

    /**
     * Replays showContent under the shared contentVisibility tag.
     */
    public final class ShowContentCommand extends ViewCommand<DocumentsView> {
        public ShowContentCommand() {
            super("contentVisibility", ReplaceSameTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(DocumentsView documentsView) {
            DocumentsView view = documentsView;
            view.showContent();
        }
    }

    /**
     * Keeps the month list and the selected set as given and replays them once through
     * showResults.
     */
    public final class ShowMonthSelectorDialogCommand extends ViewCommand<DocumentsView> {
        public final Set<String> selectedMonths;
        public final List<String> monthList;

        public ShowMonthSelectorDialogCommand(List<String> monthList, Set<String> selectedMonths) {
            super("showMonthSelectorDialog", OneExecutionStateStrategy.class);
            this.monthList = monthList;
            this.selectedMonths = selectedMonths;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(DocumentsView documentsView) {
            DocumentsView view = documentsView;
            view.showResults(this.monthList, this.selectedMonths);
        }
    }

    /**
     * Replays showLoading; unlike the refresh and search-loading commands, it uses
     * ReplaceSameTagStrategy.
     */
    public final class ShowNeedServiceContractCommand extends ViewCommand<DocumentsView> {
        public ShowNeedServiceContractCommand() {
            super("showNeedServiceContract", ReplaceSameTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(DocumentsView documentsView) {
            DocumentsView view = documentsView;
            view.showLoading();
        }
    }

    /**
     * Replays showEmptyState once, under the showRefreshProgress tag.
     */
    public final class ShowRefreshProgressCommand extends ViewCommand<DocumentsView> {
        public ShowRefreshProgressCommand() {
            super("showRefreshProgress", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(DocumentsView documentsView) {
            DocumentsView view = documentsView;
            view.showEmptyState();
        }
    }

    /**
     * Replays showLoading2 once, under the showSearchLoading tag.
     */
    public final class ShowSearchLoadingCommand extends ViewCommand<DocumentsView> {
        public ShowSearchLoadingCommand() {
            super("showSearchLoading", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(DocumentsView documentsView) {
            DocumentsView view = documentsView;
            view.showLoading2();
        }
    }

    @Override // app.ui.documents.DocumentsView
    public final void hideContent() {
        HideContentCommand hideContentCommand = new HideContentCommand();
        // beforeApply runs first so the strategy records the command even when no view is attached
        // and the method returns just below.
        this.viewCommands.beforeApply(hideContentCommand);
        // With no view attached, the method stops before afterApply, so the command stays in the
        // queue as beforeApply left it until a view attaches.
        if (this.hasNotView()) {
            return;
        }
        // Every attached view gets the call directly; the stored command is not applied on this
        // path.
        Iterator it2 = this.views.iterator();
        while (it2.hasNext()) {
            ((DocumentsView) it2.next()).hideContent();
        }
        // afterApply lets the command's strategy update the queue once every attached view has run
        // the call.
        this.viewCommands.afterApply(hideContentCommand);
    }

    @Override // app.ui.documents.DocumentsView
    public final void hideLoading() {
        // Same order as hideContent (record, check for a view, forward, afterApply), with the
        // command for hideLoading.
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        this.viewCommands.beforeApply(hideProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator it2 = this.views.iterator();
        while (it2.hasNext()) {
            ((DocumentsView) it2.next()).hideLoading();
        }
        this.viewCommands.afterApply(hideProgressCommand);
    }

    @Override // app.ui.documents.DocumentsView
    public final void hideLoading2() {
        // Same order again; because this command uses OneExecutionStateStrategy, afterApply
        // removes it once the attached views have run hideLoading2.
        HideRefreshProgressCommand hideRefreshProgressCommand = new HideRefreshProgressCommand();
        this.viewCommands.beforeApply(hideRefreshProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator it2 = this.views.iterator();
        while (it2.hasNext()) {
            ((DocumentsView) it2.next()).hideLoading2();
        }
        this.viewCommands.afterApply(hideRefreshProgressCommand);
    }

    @Override // app.ui.documents.DocumentsView
    public final void setItems(List<UiDocument> items, boolean primaryFlag, boolean secondaryFlag) {
        // The same list and flags go into the command and to each live view, so the stored call
        // and the live call match.
        SetItemsCommand setItemsCommand = new SetItemsCommand(items, primaryFlag, secondaryFlag);
        this.viewCommands.beforeApply(setItemsCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator it2 = this.views.iterator();
        while (it2.hasNext()) {
            ((DocumentsView) it2.next()).setItems(items, primaryFlag, secondaryFlag);
        }
        this.viewCommands.afterApply(setItemsCommand);
    }

    @Override // app.ui.documents.DocumentsView
    public final void showContent() {
        // Follows the hideContent order under the shared contentVisibility tag.
        ShowContentCommand showContentCommand = new ShowContentCommand();
        this.viewCommands.beforeApply(showContentCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator it2 = this.views.iterator();
        while (it2.hasNext()) {
            ((DocumentsView) it2.next()).showContent();
        }
        this.viewCommands.afterApply(showContentCommand);
    }

    @Override // app.ui.documents.DocumentsView
    public final void showEmptyState() {
        // Builds ShowRefreshProgressCommand for showEmptyState; if no view is attached, it stays
        // queued until one attaches and runs it once.
        ShowRefreshProgressCommand showRefreshProgressCommand = new ShowRefreshProgressCommand();
        this.viewCommands.beforeApply(showRefreshProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator it2 = this.views.iterator();
        while (it2.hasNext()) {
            ((DocumentsView) it2.next()).showEmptyState();
        }
        this.viewCommands.afterApply(showRefreshProgressCommand);
    }

    @Override // app.ui.documents.DocumentsView
    public final void clearResults() {
        // HideSearchLoadingCommand stands for clearResults, and afterApply drops it once the
        // attached views have run it.
        HideSearchLoadingCommand hideSearchLoadingCommand = new HideSearchLoadingCommand();
        this.viewCommands.beforeApply(hideSearchLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator it2 = this.views.iterator();
        while (it2.hasNext()) {
            ((DocumentsView) it2.next()).clearResults();
        }
        this.viewCommands.afterApply(hideSearchLoadingCommand);
    }

    @Override // app.ui.documents.DocumentsView
    public final void showResults(List<String> monthList, Set<String> selectedMonths) {
        // The month list and selection are captured before the view check, so a dialog call made
        // while no view is attached is still replayed once when a view attaches.
        ShowMonthSelectorDialogCommand showMonthSelectorDialogCommand = new ShowMonthSelectorDialogCommand(monthList, selectedMonths);
        this.viewCommands.beforeApply(showMonthSelectorDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator it2 = this.views.iterator();
        while (it2.hasNext()) {
            ((DocumentsView) it2.next()).showResults(monthList, selectedMonths);
        }
        this.viewCommands.afterApply(showMonthSelectorDialogCommand);
    }

    @Override // app.ui.documents.DocumentsView
    public final void showLoading() {
        // ShowNeedServiceContractCommand stands for showLoading here and is stored by
        // ReplaceSameTagStrategy.
        ShowNeedServiceContractCommand showNeedServiceContractCommand = new ShowNeedServiceContractCommand();
        this.viewCommands.beforeApply(showNeedServiceContractCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator it2 = this.views.iterator();
        while (it2.hasNext()) {
            ((DocumentsView) it2.next()).showLoading();
        }
        this.viewCommands.afterApply(showNeedServiceContractCommand);
    }

    @Override // app.ui.documents.DocumentsView
    public final void showLoading2() {
        // ShowSearchLoadingCommand stands for showLoading2 and, like the other one-execution
        // commands, is removed in afterApply after it runs.
        ShowSearchLoadingCommand showSearchLoadingCommand = new ShowSearchLoadingCommand();
        this.viewCommands.beforeApply(showSearchLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator it2 = this.views.iterator();
        while (it2.hasNext()) {
            ((DocumentsView) it2.next()).showLoading2();
        }
        this.viewCommands.afterApply(showSearchLoadingCommand);
    }

    @Override // app.ui.documents.DocumentsView
    public final void setSearchItems(List<UiDocument> items, boolean primaryFlag, boolean secondaryFlag, boolean tertiaryFlag) {
        // Recorded under searchVisibility, so it shares no tag with setItems or the content
        // visibility calls.
        SetSearchItemsCommand setSearchItemsCommand = new SetSearchItemsCommand(items, primaryFlag, secondaryFlag, tertiaryFlag);
        this.viewCommands.beforeApply(setSearchItemsCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator it2 = this.views.iterator();
        while (it2.hasNext()) {
            ((DocumentsView) it2.next()).setSearchItems(items, primaryFlag, secondaryFlag, tertiaryFlag);
        }
        this.viewCommands.afterApply(setSearchItemsCommand);
    }
}
