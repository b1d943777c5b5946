/*
 * Moxy view state for QuestionnaireView. Every call builds a command holding its arguments and
 * lets the queue's strategy adjust the queue with beforeApply. It then forwards the call to each
 * attached view and calls afterApply. Commands stay queued according to their strategy and are
 * replayed onto views that attach later, so a recreated screen gets back its content state,
 * progress, group info and button state. Every public method follows this same order, and the
 * early return when no view is attached skips both the forwarding and afterApply.
 */
package app.questionnaire;

import java.util.List;

import app.mvp.ReplaceSameTagStrategy;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.fenrania.jaldenia.domain.models.QuestionData;

public final class QuestionnaireViewState extends MvpViewState<QuestionnaireView> implements QuestionnaireView {
    @Override
    public final void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queued first so that a view attaching later still sees the loading state; with no view
        // the method stops right after this step.
        this.viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (QuestionnaireView questionnaireView : this.views) {
            questionnaireView.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Shares the contentVisibility tag with the question, error, content and visits commands, so
     * ReplaceSameTagStrategy handles all five under one key.
     */
    public final class ShowLoadingCommand extends ViewCommand<QuestionnaireView> {
        public ShowLoadingCommand() {
            super("contentVisibility", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(QuestionnaireView questionnaireView) {
            questionnaireView.showLoading();
        }
    }

    @Override
    public final void setProgressSteps(List<Integer> list) {
        // The list reference is stored in the command as given, so a later replay hands the view
        // whatever that same list object holds at that time.
        InitProgressCommand initProgressCommand = new InitProgressCommand(list);
        this.viewCommands.beforeApply(initProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (QuestionnaireView questionnaireView : this.views) {
            questionnaireView.setProgressSteps(list);
        }
        this.viewCommands.afterApply(initProgressCommand);
    }

    public final class InitProgressCommand extends ViewCommand<QuestionnaireView> {
        public final List<Integer> progressSteps;

        public InitProgressCommand(List<Integer> list) {
            // The tag initProgress differs from the method name; AddToEndSingleStrategy keeps only
            // the newest command of this class in the queue, so replay sets the steps once.
            super("initProgress", AddToEndSingleStrategy.class);
            this.progressSteps = list;
        }

        @Override
        public final void apply(QuestionnaireView questionnaireView) {
            questionnaireView.setProgressSteps(this.progressSteps);
        }
    }

    @Override
    public final void setNextButtonEnabled(boolean enabled) {
        SetNextButtonEnabledCommand setNextButtonEnabledCommand = new SetNextButtonEnabledCommand(enabled);
        this.viewCommands.beforeApply(setNextButtonEnabledCommand);
        if (hasNotView()) {
            return;
        }
        for (QuestionnaireView questionnaireView : this.views) {
            questionnaireView.setNextButtonEnabled(enabled);
        }
        this.viewCommands.afterApply(setNextButtonEnabledCommand);
    }

    public final class SetNextButtonEnabledCommand extends ViewCommand<QuestionnaireView> {
        public final boolean enabled;

        public SetNextButtonEnabledCommand(boolean enabled) {
            // The tag toggleNextButton differs from the method name; with add-to-end-single only
            // the latest flag survives, so true followed by false replays as a single false.
            super("toggleNextButton", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public final void apply(QuestionnaireView questionnaireView) {
            questionnaireView.setNextButtonEnabled(this.enabled);
        }
    }

    @Override
    public final void showQuestion(QuestionData questionData, Long questionId) {
        // questionId is a boxed Long; nothing here checks it for null, so it is stored and
        // forwarded exactly as passed.
        ShowQuestionCommand showQuestionCommand = new ShowQuestionCommand(questionData, questionId);
        this.viewCommands.beforeApply(showQuestionCommand);
        if (hasNotView()) {
            return;
        }
        for (QuestionnaireView questionnaireView : this.views) {
            questionnaireView.showQuestion(questionData, questionId);
        }
        this.viewCommands.afterApply(showQuestionCommand);
    }

    public final class ShowQuestionCommand extends ViewCommand<QuestionnaireView> {
        public final QuestionData question;
        public final Long questionId;

        public ShowQuestionCommand(QuestionData questionData, Long questionId) {
            super("contentVisibility", ReplaceSameTagStrategy.class);
            this.question = questionData;
            this.questionId = questionId;
        }

        @Override
        public final void apply(QuestionnaireView questionnaireView) {
            questionnaireView.showQuestion(this.question, this.questionId);
        }
    }

    @Override
    public final void setGroupInfo(int groupIndex, String groupInfo) {
        // The index and the text travel in one command, so replay always restores a matching pair.
        SetGroupInfoCommand setGroupInfoCommand = new SetGroupInfoCommand(groupIndex, groupInfo);
        this.viewCommands.beforeApply(setGroupInfoCommand);
        if (hasNotView()) {
            return;
        }
        for (QuestionnaireView questionnaireView : this.views) {
            questionnaireView.setGroupInfo(groupIndex, groupInfo);
        }
        this.viewCommands.afterApply(setGroupInfoCommand);
    }

    public final class SetGroupInfoCommand extends ViewCommand<QuestionnaireView> {
        public final int groupIndex;
        public final String groupInfo;

        public SetGroupInfoCommand(int groupIndex, String groupInfo) {
            super("setGroupInfo", AddToEndSingleStrategy.class);
            this.groupIndex = groupIndex;
            this.groupInfo = groupInfo;
        }

        @Override
        public final void apply(QuestionnaireView questionnaireView) {
            questionnaireView.setGroupInfo(this.groupIndex, this.groupInfo);
        }
    }

    @Override
    public final void showPreviousStepProgress() {
        // ShowPreviousStepProgressCommand and ShowNextStepProgressCommand are distinct classes, so
        // add-to-end-single keeps at most one of each; replay applies the latest move in each
        // direction, not every step taken.
        ShowPreviousStepProgressCommand showPreviousStepProgressCommand = new ShowPreviousStepProgressCommand();
        this.viewCommands.beforeApply(showPreviousStepProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (QuestionnaireView questionnaireView : this.views) {
            questionnaireView.showPreviousStepProgress();
        }
        this.viewCommands.afterApply(showPreviousStepProgressCommand);
    }

    public final class ShowPreviousStepProgressCommand extends ViewCommand<QuestionnaireView> {
        public ShowPreviousStepProgressCommand() {
            super("showPreviousStepProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(QuestionnaireView questionnaireView) {
            questionnaireView.showPreviousStepProgress();
        }
    }

    @Override
    public final void showErrorWithRetry(ErrorInfo errorInfo, Function0<Unit> retryAction) {
        // The command holds the retry function, so the queue keeps it and what it captures, such
        // as the presenter inside LoadDataReference or InitialLoadAction, alive until the command
        // leaves the queue.
        ShowErrorWithRetryCommand showErrorWithRetryCommand = new ShowErrorWithRetryCommand(errorInfo, retryAction);
        this.viewCommands.beforeApply(showErrorWithRetryCommand);
        if (hasNotView()) {
            return;
        }
        for (QuestionnaireView questionnaireView : this.views) {
            questionnaireView.showErrorWithRetry(errorInfo, retryAction);
        }
        this.viewCommands.afterApply(showErrorWithRetryCommand);
    }

    public final class ShowErrorWithRetryCommand extends ViewCommand<QuestionnaireView> {
        public final ErrorInfo error;
        public final Function0<Unit> retryAction;

        public ShowErrorWithRetryCommand(ErrorInfo errorInfo, Function0<Unit> retryAction) {
            // Tagged contentVisibility like loading and content, so an error and the state it
            // stands in for share one key.
            super("contentVisibility", ReplaceSameTagStrategy.class);
            this.error = errorInfo;
            this.retryAction = retryAction;
        }

        @Override
        public final void apply(QuestionnaireView questionnaireView) {
            questionnaireView.showErrorWithRetry(this.error, this.retryAction);
        }
    }

    @Override
    public final void showContent() {
        // Same tag as loading, question, error and visits; this is the command that switches the
        // shared slot to plain content.
        ShowContentCommand showContentCommand = new ShowContentCommand();
        this.viewCommands.beforeApply(showContentCommand);
        if (hasNotView()) {
            return;
        }
        for (QuestionnaireView questionnaireView : this.views) {
            questionnaireView.showContent();
        }
        this.viewCommands.afterApply(showContentCommand);
    }

    public final class ShowContentCommand extends ViewCommand<QuestionnaireView> {
        public ShowContentCommand() {
            super("contentVisibility", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(QuestionnaireView questionnaireView) {
            questionnaireView.showContent();
        }
    }

    @Override
    public final void hideKeyboard() {
        // OneExecutionStateStrategy delivers this once to attached views and afterApply removes
        // it; with no view, the early return keeps it queued until one attaches.
        HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        this.viewCommands.beforeApply(hideKeyboardCommand);
        if (hasNotView()) {
            return;
        }
        for (QuestionnaireView questionnaireView : this.views) {
            questionnaireView.hideKeyboard();
        }
        this.viewCommands.afterApply(hideKeyboardCommand);
    }

    public final class HideKeyboardCommand extends ViewCommand<QuestionnaireView> {
        public HideKeyboardCommand() {
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(QuestionnaireView questionnaireView) {
            questionnaireView.hideKeyboard();
        }
    }

    @Override
    public final void showVisits(List<QuestionnaireVisitData> list) {
        // The visits list is kept by reference for replay under the contentVisibility tag, like
        // the question and error commands.
        ShowVisitsCommand showVisitsCommand = new ShowVisitsCommand(list);
        this.viewCommands.beforeApply(showVisitsCommand);
        if (hasNotView()) {
            return;
        }
        for (QuestionnaireView questionnaireView : this.views) {
            questionnaireView.showVisits(list);
        }
        this.viewCommands.afterApply(showVisitsCommand);
    }

    public final class ShowVisitsCommand extends ViewCommand<QuestionnaireView> {
        public final List<QuestionnaireVisitData> visits;

        public ShowVisitsCommand(List<QuestionnaireVisitData> list) {
            super("contentVisibility", ReplaceSameTagStrategy.class);
            this.visits = list;
        }

        @Override
        public final void apply(QuestionnaireView questionnaireView) {
            questionnaireView.showVisits(this.visits);
        }
    }

    @Override
    public final void updateVisit(QuestionnaireVisitData questionnaireVisitData) {
        // Delivered once like hideKeyboard; a view that attaches after delivery does not receive
        // this update again.
        UpdateVisitCommand updateVisitCommand = new UpdateVisitCommand(questionnaireVisitData);
        this.viewCommands.beforeApply(updateVisitCommand);
        if (hasNotView()) {
            return;
        }
        for (QuestionnaireView questionnaireView : this.views) {
            questionnaireView.updateVisit(questionnaireVisitData);
        }
        this.viewCommands.afterApply(updateVisitCommand);
    }

    public final class UpdateVisitCommand extends ViewCommand<QuestionnaireView> {
        public final QuestionnaireVisitData visit;

        public UpdateVisitCommand(QuestionnaireVisitData questionnaireVisitData) {
            super("updateVisit", OneExecutionStateStrategy.class);
            this.visit = questionnaireVisitData;
        }

        @Override
        public final void apply(QuestionnaireView questionnaireView) {
            questionnaireView.updateVisit(this.visit);
        }
    }

    @Override
    public final void showNextStepProgress() {
        // Counterpart of showPreviousStepProgress; add-to-end-single keeps at most one pending
        // command of this class.
        ShowNextStepProgressCommand showNextStepProgressCommand = new ShowNextStepProgressCommand();
        this.viewCommands.beforeApply(showNextStepProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (QuestionnaireView questionnaireView : this.views) {
            questionnaireView.showNextStepProgress();
        }
        this.viewCommands.afterApply(showNextStepProgressCommand);
    }

    public final class ShowNextStepProgressCommand extends ViewCommand<QuestionnaireView> {
        public ShowNextStepProgressCommand() {
            super("showNextStepProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public final void apply(QuestionnaireView questionnaireView) {
            questionnaireView.showNextStepProgress();
        }
    }
}
