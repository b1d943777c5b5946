/*
 * Moxy view state for the entry screen, which the presenter calls as if it were the view. Each
 * call wraps its arguments in a command object and lets the command queue apply that command's
 * strategy. It then forwards the call to every attached view and marks the command as applied.
 * When no view is attached, the forwarding and the after-apply step are skipped, so the queued
 * command is replayed when a view attaches. The nested command classes hold the arguments plus the
 * tag and strategy that decide how long each call stays queued.
 */
package jaldenia.entry.view;

import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.mvp.ReplaceSameTagStrategy;

import kotlin.Unit;

import navigation.params.SelectSpecialityParams;

import ru.fenrania.jaldenia.domain.models.ReferralData;
import ru.fenrania.jaldenia.domain.models.SchedulerSearchData;
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;
import ru.fenrania.jaldenia.domain.models.VisitShortData;

/**
 * The tags and strategies in the commands mirror the annotations on EntryView, so change both
 * together to keep replay matching the declared behaviour.
 */
public final class EntryViewState extends MvpViewState<EntryView> implements EntryView {
    @Override
    public final void hideContent() {
        HideContentCommand command = new HideContentCommand();
        // The strategy sees the command before any view does, even when no view is attached, so
        // the queue is updated in every case.
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, so the command stays in the queue and is applied to the
        // next view that attaches.
        if (hasNotView()) {
            return;
        }
        // Every attached view gets the same call.
        for (EntryView view : views) {
            view.hideContent();
        }
        // afterApply runs only after the views have received the call, and for one-execution
        // strategies this is the step that drops the command from the queue.
        viewCommands.afterApply(command);
    }

    @Override
    public final void hideSearch() {
        HideSearchCommand command = new HideSearchCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EntryView view : views) {
            view.hideSearch();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showSearch() {
        ShowSearchCommand command = new ShowSearchCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EntryView view : views) {
            view.showSearch();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showSearchData(SchedulerSearchData data) {
        // The data object is stored in the command by reference, so a view attaching later
        // receives the same object that was passed here.
        ShowSearchDataCommand command = new ShowSearchDataCommand(data);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EntryView view : views) {
            view.showSearchData(data);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void requestFineLocationPermission() {
        // This is a one-execution command: with no view attached, the permission request waits in
        // the queue, runs once a view attaches, and is then dropped.
        RequestFineLocationPermissionCommand command = new RequestFineLocationPermissionCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EntryView view : views) {
            view.requestFineLocationPermission();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showContent(List<ReferralData> referrals, List<VisitShortData> visits, List<SpecialtyPreviewData> specialties) {
        // All three lists are kept by reference, and under AddToEndSingle only the newest
        // showContent command stays queued, so a view that attaches gets the latest content.
        ShowContentCommand command = new ShowContentCommand(referrals, visits, specialties);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EntryView view : views) {
            view.showContent(referrals, visits, specialties);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showPermissionRequestDialog() {
        ShowPermissionRequestDialogCommand command = new ShowPermissionRequestDialogCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EntryView view : views) {
            view.showPermissionRequestDialog();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showLocationPrompt(ErrorInfo state, Function0<Unit> onComplete) {
        // The callback travels with the command, so the queue keeps it reachable for as long as
        // the command stays queued.
        ShowLocationPromptCommand command = new ShowLocationPromptCommand(state, onComplete);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EntryView view : views) {
            view.showLocationPrompt(state, onComplete);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showHelpDialog(String message) {
        // The help text goes to the view unchanged, and as a one-execution command the dialog is
        // shown once rather than on every re-attach.
        ShowHelpDialogCommand command = new ShowHelpDialogCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EntryView view : views) {
            view.showHelpDialog(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void scrollToTop() {
        ScrollToTopCommand command = new ScrollToTopCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EntryView view : views) {
            view.scrollToTop();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void toggleSearchVisibility(boolean visible) {
        // The flag is passed straight through; the interface names the same argument
        // needShowArrowUp.
        ToggleSearchVisibilityCommand command = new ToggleSearchVisibilityCommand(visible);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EntryView view : views) {
            view.toggleSearchVisibility(visible);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showOverlayProgress() {
        // The overlay command is kept for replay until a newer command with the same tag takes its
        // place.
        ShowOverlayProgressCommand command = new ShowOverlayProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EntryView view : views) {
            view.showOverlayProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void hideKeyboard() {
        HideKeyboardCommand command = new HideKeyboardCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EntryView view : views) {
            view.hideKeyboard();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showSelectSpecialitiesDialog(SelectSpecialityParams selection) {
        // The selection parameters are stored, so a view that attaches later opens the dialog with
        // them once.
        ShowSelectSpecialitiesDialogCommand command = new ShowSelectSpecialitiesDialogCommand(selection);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EntryView view : views) {
            view.showSelectSpecialitiesDialog(selection);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void swapSpecialties(List<SpecialtyPreviewData> specialties) {
        // Only the newest specialties list is kept for replay, under its own tag and apart from
        // the lists in showContent.
        SwapSpecialtiesCommand command = new SwapSpecialtiesCommand(specialties);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EntryView view : views) {
            view.swapSpecialties(specialties);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showEmptyState() {
        // This shares contentVisibility with hideContent and showLocationPrompt.
        ShowEmptyStateCommand command = new ShowEmptyStateCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EntryView view : views) {
            view.showEmptyState();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each command passes a tag and a strategy class to ViewCommand for the queue to use, and
     * apply replays the call on a view by casting it to EntryView.
     */
    public final class ShowEmptyStateCommand extends ViewCommand {
        public ShowEmptyStateCommand() {
            // It has the same tag as HideContentCommand and ShowLocationPromptCommand, so
            // ReplaceSameTagStrategy handles all three together.
            super("contentVisibility", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((EntryView) view).showEmptyState();
        }
    }

    public final class HideContentCommand extends ViewCommand {
        public HideContentCommand() {
            super("contentVisibility", ReplaceSameTagStrategy.class);
        }

        /**
         * apply runs only on replay from the queue; the direct call in hideContent forwards to the
         * views by itself.
         */
        @Override
        public final void apply(MvpView view) {
            ((EntryView) view).hideContent();
        }
    }

    /**
     * It holds both prompt arguments, so the exact error and callback can be replayed later.
     */
    public final class ShowLocationPromptCommand extends ViewCommand {
        public final ErrorInfo state;
        public final Function0<Unit> onComplete;

        public ShowLocationPromptCommand(ErrorInfo state, Function0<Unit> onComplete) {
            super("contentVisibility", ReplaceSameTagStrategy.class);
            this.state = state;
            this.onComplete = onComplete;
        }

        @Override
        public final void apply(MvpView view) {
            ((EntryView) view).showLocationPrompt(state, onComplete);
        }
    }

    public final class ShowOverlayProgressCommand extends ViewCommand {
        public ShowOverlayProgressCommand() {
            // The tag matches the method name, so under AddToEndSingle a new overlay command takes
            // the place of the previous one.
            super("showOverlayProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((EntryView) view).showOverlayProgress();
        }
    }

    public final class ShowContentCommand extends ViewCommand {
        public final List<ReferralData> referrals;
        public final List<VisitShortData> visits;
        public final List<SpecialtyPreviewData> specialties;

        public ShowContentCommand(List<ReferralData> referrals, List<VisitShortData> visits, List<SpecialtyPreviewData> specialties) {
            // The tag is the method name, so AddToEndSingle keeps a single showContent command,
            // the newest.
            super("showContent", AddToEndSingleStrategy.class);
            this.referrals = referrals;
            this.visits = visits;
            this.specialties = specialties;
        }

        @Override
        public final void apply(MvpView view) {
            ((EntryView) view).showContent(referrals, visits, specialties);
        }
    }

    public final class SwapSpecialtiesCommand extends ViewCommand {
        public final List<SpecialtyPreviewData> specialties;

        public SwapSpecialtiesCommand(List<SpecialtyPreviewData> specialties) {
            // AddToEndSingle under the tag swapSpecialties keeps only the newest list for replay.
            super("swapSpecialties", AddToEndSingleStrategy.class);
            this.specialties = specialties;
        }

        @Override
        public final void apply(MvpView view) {
            ((EntryView) view).swapSpecialties(specialties);
        }
    }

    public final class ShowSearchCommand extends ViewCommand {
        public ShowSearchCommand() {
            super("searchVisibility", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((EntryView) view).showSearch();
        }
    }

    public final class ShowSearchDataCommand extends ViewCommand {
        public final SchedulerSearchData searchData;

        public ShowSearchDataCommand(SchedulerSearchData searchData) {
            // It shares searchVisibility with ShowSearchCommand and HideSearchCommand.
            super("searchVisibility", ReplaceSameTagStrategy.class);
            this.searchData = searchData;
        }

        @Override
        public final void apply(MvpView view) {
            ((EntryView) view).showSearchData(searchData);
        }
    }

    public final class HideSearchCommand extends ViewCommand {
        public HideSearchCommand() {
            super("searchVisibility", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((EntryView) view).hideSearch();
        }
    }

    public final class ToggleSearchVisibilityCommand extends ViewCommand {
        /**
         * visible is the only state held, so a replay passes the last stored value.
         */
        public final boolean visible;

        public ToggleSearchVisibilityCommand(boolean visible) {
            super("toggleSearchVisibility", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public final void apply(MvpView view) {
            ((EntryView) view).toggleSearchVisibility(visible);
        }
    }

    public final class ShowHelpDialogCommand extends ViewCommand {
        public final String message;

        public ShowHelpDialogCommand(String message) {
            // As a one-execution command, it is removed from the queue once it has been applied to
            // the views.
            super("showHelpDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(MvpView view) {
            ((EntryView) view).showHelpDialog(message);
        }
    }

    public final class ShowSelectSpecialitiesDialogCommand extends ViewCommand {
        public final SelectSpecialityParams selection;

        public ShowSelectSpecialitiesDialogCommand(SelectSpecialityParams selection) {
            // selection is applied once, and after that the dialog does not reopen when a view
            // re-attaches.
            super("showSelectSpecialitiesDialog", OneExecutionStateStrategy.class);
            this.selection = selection;
        }

        @Override
        public final void apply(MvpView view) {
            ((EntryView) view).showSelectSpecialitiesDialog(selection);
        }
    }

    public final class HideKeyboardCommand extends ViewCommand {
        public HideKeyboardCommand() {
            // The keyboard is hidden once per command, and a view that attaches later does this
            // only if no earlier view took the command.
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((EntryView) view).hideKeyboard();
        }
    }

    public final class RequestFineLocationPermissionCommand extends ViewCommand {
        public RequestFineLocationPermissionCommand() {
            // It is queued once and removed after being applied, so the permission request does
            // not repeat on re-attach.
            super("requestFineLocationPermission", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((EntryView) view).requestFineLocationPermission();
        }
    }

    public final class ShowPermissionRequestDialogCommand extends ViewCommand {
        public ShowPermissionRequestDialogCommand() {
            // Like the permission request, this is one-execution, so the explanation dialog
            // appears once per call.
            super("showPermissionRequestDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((EntryView) view).showPermissionRequestDialog();
        }
    }

    public final class ScrollToTopCommand extends ViewCommand {
        public ScrollToTopCommand() {
            // Scrolling happens once and is not replayed on re-attach after a view has applied it.
            super("scrollToTop", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((EntryView) view).scrollToTop();
        }
    }
}
