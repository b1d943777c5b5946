/*
 * Moxy view state that implements the detail view. Each method wraps its arguments in a
 * ViewCommand and records it with beforeApply. It returns early when no view is attached;
 * otherwise it calls every attached view directly and then reports the command with afterApply.
 * The nested command classes keep those arguments so apply can replay the call on a view attached
 * later, as the command's strategy allows. Each tag equals its method name, and each strategy
 * matches the interface annotation.
 */
package app.zenlalia.detail;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import app.solnovik.ZenlaLiaDetailState;
import app.solnovik.UiVisitItem;
import app.mvp.ReplaceSameTagStrategy;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import ru.fenrania.jaldenia.domain.models.RefValue;
import ui.taxdeduction.ReceiveType;

/**
 * views and viewCommands come from MvpViewState. Presenters call this object in place of a view,
 * so calls made while the screen is detached are kept unless a strategy drops them.
 */
public final class ZenlaLiaDetailViewState extends MvpViewState<ZenlaLiaDetailView> implements ZenlaLiaDetailView {
    public ZenlaLiaDetailViewState() {
        super();
    }

    /**
     * Holds an error and its retry callback; replay hands that same callback instance to the new
     * view.
     */
    public final class ShowErrorFullscreenCommand extends ViewCommand {
        public final ErrorInfo errorInfo;
        public final Function0<Unit> retry;

        public ShowErrorFullscreenCommand(ErrorInfo errorInfo, Function0<Unit> retry) {
            // The strategy class is fixed here, not read from the interface annotation, so editing
            // the annotation alone does not change how this command is queued.
            super("showErrorFullscreen", ReplaceSameTagStrategy.class);
            this.errorInfo = errorInfo;
            this.retry = retry;
        }

        /**
         * The cast holds because this view state is typed to ZenlaLiaDetailView.
         */
        @Override
        public final void apply(MvpView view) {
            ((ZenlaLiaDetailView) view).showErrorFullscreen(this.errorInfo, this.retry);
        }
    }

    /**
     * Holds the complete visit list and the preselected subset for the selector dialog.
     */
    public final class ShowVisitsSelectorDialogCommand extends ViewCommand {
        public final List<UiVisitItem> visitsList;
        public final Set<UiVisitItem> visitSet;

        public ShowVisitsSelectorDialogCommand(List<UiVisitItem> list, Set<UiVisitItem> set) {
            super("showVisitsSelectorDialog", OneExecutionStateStrategy.class);
            this.visitsList = list;
            this.visitSet = set;
        }

        @Override
        public final void apply(MvpView view) {
            ((ZenlaLiaDetailView) view).showVisitsSelectorDialog(this.visitsList, this.visitSet);
        }
    }

    /**
     * Keeps the state reference as passed, without copying it.
     */
    public final class ShowContentCommand extends ViewCommand {
        public final ZenlaLiaDetailState state;

        public ShowContentCommand(ZenlaLiaDetailState zenlaLiaDetailState) {
            super("showContent", ReplaceSameTagStrategy.class);
            this.state = zenlaLiaDetailState;
        }

        @Override
        public final void apply(MvpView view) {
            ((ZenlaLiaDetailView) view).showContent(this.state);
        }
    }

    /**
     * Carries no arguments, so only its tag and strategy affect queueing.
     */
    public final class ShowConfirmDeleteDialogCommand extends ViewCommand {

        public ShowConfirmDeleteDialogCommand() {
            super("showConfirmDeleteDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((ZenlaLiaDetailView) view).showConfirmDeleteDialog();
        }
    }

    /**
     * Holds the month options and the preselected set, which is empty when no month is chosen.
     */
    public final class ShowMonthSelectorDialogCommand extends ViewCommand {
        public final List<String> list;
        public final Set<String> stringSet;

        public ShowMonthSelectorDialogCommand(List<String> list, Set<String> set) {
            super("showMonthSelectorDialog", OneExecutionStateStrategy.class);
            this.list = list;
            this.stringSet = set;
        }

        @Override
        public final void apply(MvpView view) {
            ((ZenlaLiaDetailView) view).showMonthSelectorDialog(this.list, this.stringSet);
        }
    }

    /**
     * Holds the success message for replay.
     */
    public final class ShowSuccessCommand extends ViewCommand {
        public final String message;

        public ShowSuccessCommand(String message) {
            super("showSuccess", ReplaceSameTagStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(MvpView view) {
            ((ZenlaLiaDetailView) view).showSuccess(this.message);
        }
    }

    /**
     * Holds the clinic options and the selected clinic.
     */
    public final class ShowFilialsDialogCommand extends ViewCommand {
        public final List<RefValue> refValueList;
        public final RefValue refValue;

        public ShowFilialsDialogCommand(List<RefValue> list, RefValue refValue) {
            super("showFilialsDialog", OneExecutionStateStrategy.class);
            this.refValueList = list;
            this.refValue = refValue;
        }

        @Override
        public final void apply(MvpView view) {
            ((ZenlaLiaDetailView) view).showFilialsDialog(this.refValueList, this.refValue);
        }
    }

    /**
     * Holds the receive type options and the current choice.
     */
    public final class ShowReceiveTypeDialogCommand extends ViewCommand {
        public final List<? extends ReceiveType> receiveTypeList;
        public final ReceiveType value;

        public ShowReceiveTypeDialogCommand(List<? extends ReceiveType> list, ReceiveType receiveType) {
            super("showReceiveTypeDialog", OneExecutionStateStrategy.class);
            this.receiveTypeList = list;
            this.value = receiveType;
        }

        @Override
        public final void apply(MvpView view) {
            ((ZenlaLiaDetailView) view).showReceiveTypeDialog(this.receiveTypeList, this.value);
        }
    }

    /**
     * Holds the document type options and the selected type.
     */
    public final class ShowDocumentTypeDialogCommand extends ViewCommand {

        public final List<String> list;
        public final String str;

        public ShowDocumentTypeDialogCommand(List<String> list, String str) {
            super("showDocumentTypeDialog", OneExecutionStateStrategy.class);
            this.list = list;
            this.str = str;
        }

        @Override
        public final void apply(MvpView view) {
            ((ZenlaLiaDetailView) view).showDocumentTypeDialog(this.list, this.str);
        }
    }

    @Override
    public final void showDocumentTypeDialog(List<String> list, String str) {
        // The command is built before the attach check, so the call is recorded even when no view
        // is present.
        ShowDocumentTypeDialogCommand viewCommand = new ShowDocumentTypeDialogCommand(list, str);
        this.viewCommands.beforeApply(viewCommand);
        // With no view attached, the command stays queued from beforeApply and afterApply is
        // skipped. A one-execution command is then applied when a view attaches and removed after
        // that.
        if (hasNotView()) {
            return;
        }
        for (ZenlaLiaDetailView view : this.views) {
            view.showDocumentTypeDialog(list, str);
        }
        // afterApply runs once, after all views have been called, so a one-execution command
        // leaves the queue only after every attached view has shown the dialog.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public final void showConfirmDeleteDialog() {
        // There are no arguments, but the same order still applies: record, check for views, call
        // each view, then report.
        ShowConfirmDeleteDialogCommand viewCommand = new ShowConfirmDeleteDialogCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        for (ZenlaLiaDetailView view : this.views) {
            view.showConfirmDeleteDialog();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public final void showMonthSelectorDialog(List<String> list, Set<String> set) {
        ShowMonthSelectorDialogCommand viewCommand = new ShowMonthSelectorDialogCommand(list, set);

        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        for (ZenlaLiaDetailView view : this.views) {
            view.showMonthSelectorDialog(list, set);
        }

        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public final void showSuccess(String message) {
        // Views receive the message argument directly; the command's apply is used only for
        // replay.
        ShowSuccessCommand viewCommand = new ShowSuccessCommand(message);
        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        for (ZenlaLiaDetailView view : this.views) {
            view.showSuccess(message);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public final void showFilialsDialog(List<RefValue> filialList, RefValue _filial) {
        ShowFilialsDialogCommand viewCommand = new ShowFilialsDialogCommand(filialList, _filial);

        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        for (ZenlaLiaDetailView zenlaLiaDetailView : this.views) {
            zenlaLiaDetailView.showFilialsDialog(filialList, _filial);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public final void showReceiveTypeDialog(List<? extends ReceiveType> list, ReceiveType _receiveType) {
        // The options list is forwarded as given; ShowReceiveTypeAction builds it from
        // ReceiveType.values().
        ShowReceiveTypeDialogCommand viewCommand = new ShowReceiveTypeDialogCommand(list, _receiveType);
        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        for (ZenlaLiaDetailView view : this.views) {
            view.showReceiveTypeDialog(list, _receiveType);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public final void showContent(ZenlaLiaDetailState state) {
        ShowContentCommand viewCommand = new ShowContentCommand(state);
        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        for (ZenlaLiaDetailView view : this.views) {
            view.showContent(state);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public final void showVisitsSelectorDialog(List<UiVisitItem> visitsList, Set<UiVisitItem> visitSet) {
        // visitSet is passed through unchanged; nothing here checks that its items belong to
        // visitsList.
        ShowVisitsSelectorDialogCommand viewCommand = new ShowVisitsSelectorDialogCommand(visitsList, visitSet);

        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        for (ZenlaLiaDetailView zenlaLiaDetailView : this.views) {
            zenlaLiaDetailView.showVisitsSelectorDialog(visitsList, visitSet);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public final void showErrorFullscreen(ErrorInfo errorInfo, Function0<Unit> function0) {
        // The retry callback reaches each view unchanged and is also kept in the command for
        // replay.
        ShowErrorFullscreenCommand viewCommand = new ShowErrorFullscreenCommand(errorInfo, function0);

        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        for (ZenlaLiaDetailView zenlaLiaDetailView : this.views) {
            zenlaLiaDetailView.showErrorFullscreen(errorInfo, function0);
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
