/*
 * Moxy view state placed between the presenter and the attached EvaluationView instances. Every
 * interface method wraps its arguments in a ViewCommand tagged with the method name and records it
 * through viewCommands.beforeApply. If a view is attached, it then calls the method on each view
 * and finishes with afterApply. A command recorded while no view is attached stays in
 * viewCommands, and its apply replays it on a later view with the arguments it captured.
 */
package zalritix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import ru.fenrania.jaldenia.domain.models.QuestionData;

import ui.visit.UiVisit;

public final class EvaluationViewState extends MvpViewState<EvaluationView> implements EvaluationView {

    @Override
    public void showRatingStep(@NonNull UiVisit step, @Nullable Integer rating) {
        EvaluationViewState.ShowRatingStepCommand command = new EvaluationViewState.ShowRatingStepCommand(step, rating);
        // beforeApply comes first so the command is stored even when the return below skips
        // delivery because no view is attached.
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            EvaluationView view = (EvaluationView) iterator.next();
            view.showRatingStep(step, rating);
        }
        // afterApply runs only after delivery. The AddToEndSingle strategy keeps the command
        // afterwards, so this step's screen is restored on re-attach.
        viewCommands.afterApply(command);
    }

    /**
     * Carries the visit and the nullable rating, so a view that attaches later is shown the same
     * rating step.
     */
    public final class ShowRatingStepCommand extends ViewCommand {
        @NonNull
        public final UiVisit step;
        @Nullable
        public final Integer rating;

        public ShowRatingStepCommand(@NonNull UiVisit step, @Nullable Integer rating) {
            // The tag is the method name; the strategy class given here decides how long the
            // command is kept.
            super("showRatingStep", AddToEndSingleStrategy.class);
            this.step = step;
            this.rating = rating;
        }

        public void apply(MvpView view) {
            ((EvaluationView) view).showRatingStep(this.step, this.rating);
        }
    }

    public void showCommentStep() {
        ShowCommentStepCommand command = new ShowCommentStepCommand();
        this.viewCommands.beforeApply(command);
        // Same flow as the early-return methods, written as a nested condition: afterApply runs
        // only when views received the command.
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                EvaluationView view = (EvaluationView) iterator.next();
                view.showCommentStep();
            }

            this.viewCommands.afterApply(command);
        }
    }

    public final class ShowCommentStepCommand extends ViewCommand {

        public ShowCommentStepCommand() {
            super("showCommentStep", AddToEndSingleStrategy.class);
        }

        public void apply(MvpView view) {
            ((EvaluationView) view).showCommentStep();
        }
    }

    public void toggleNextButton(boolean isEnabled) {
        ToggleNextButtonCommand command = new ToggleNextButtonCommand(isEnabled);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                EvaluationView view = (EvaluationView) iterator.next();
                view.toggleNextButton(isEnabled);
            }

            // Under OneExecutionStateStrategy, afterApply removes the command once views have run
            // it, so the toggle is not replayed. With no view attached it stays queued and runs on
            // the next attach.
            this.viewCommands.afterApply(command);
        }
    }

    public final class ToggleNextButtonCommand extends ViewCommand {
        /**
         * The captured flag that apply passes on when a queued toggle is finally delivered.
         */
        public final boolean enabled;

        public ToggleNextButtonCommand(boolean enabled) {
            super("toggleNextButton", OneExecutionStateStrategy.class);
            this.enabled = enabled;
        }

        public void apply(MvpView view) {
            ((EvaluationView) view).toggleNextButton(this.enabled);
        }
    }

    public void showQuestionStep(@NonNull QuestionData question, @Nullable Long questionId) {
        ShowQuestionStepCommand command = new ShowQuestionStepCommand(question, questionId);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            EvaluationView view = (EvaluationView) iterator.next();
            view.showQuestionStep(question, questionId);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Keeps the question and its nullable id for replay; under AddToEndSingle a later
     * showQuestionStep replaces this one.
     */
    public final class ShowQuestionStepCommand extends ViewCommand {
        @NonNull
        public final QuestionData question;
        @Nullable
        public final Long questionId;

        public ShowQuestionStepCommand(@NonNull QuestionData question, @Nullable Long questionId) {
            super("showQuestionStep", AddToEndSingleStrategy.class);
            this.question = question;
            this.questionId = questionId;
        }

        public void apply(MvpView view) {
            EvaluationView evaluationView = (EvaluationView) view;
            evaluationView.showQuestionStep(this.question, this.questionId);
        }
    }

    public void showCancelAlert() {
        ShowCancelAlertCommand command = new ShowCancelAlertCommand();
        viewCommands.beforeApply(command);
        // The alert is one-off: it is delivered now, or once to the next attached view, and
        // afterApply then removes it.
        if (hasNotView()) return;

        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            EvaluationView view = (EvaluationView) iterator.next();
            view.showCancelAlert();
        }
        viewCommands.afterApply(command);
    }

    public final class ShowCancelAlertCommand extends ViewCommand {

        public ShowCancelAlertCommand() {
            super("showCancelAlert", OneExecutionStateStrategy.class);
        }

        public void apply(MvpView view) {
            ((EvaluationView) view).showCancelAlert();
        }


    }

    public void showFinalStepProgress() {
        ShowFinalStepProgressCommand command = new ShowFinalStepProgressCommand();
        viewCommands.beforeApply(command);
        // Progress, error and complete are separate command kinds, so under AddToEndSingle they do
        // not replace one another, and replay runs them in the order they were issued.
        if (hasNotView()) return;

            Iterator iterator = views.iterator();

            while (iterator.hasNext()) {
                EvaluationView view = (EvaluationView) iterator.next();
                view.showFinalStepProgress();
            }

        viewCommands.afterApply(command);
    }

    public final class ShowFinalStepProgressCommand extends ViewCommand {

        public ShowFinalStepProgressCommand() {
            super("showFinalStepProgress", AddToEndSingleStrategy.class);
        }

        public void apply(MvpView view) {
            ((EvaluationView) view).showFinalStepProgress();
        }
    }

    public void showFinalStepError(@NonNull ErrorInfo error, @NonNull kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
        EvaluationViewState.ShowFinalStepErrorCommand command = new EvaluationViewState.ShowFinalStepErrorCommand(error, retry);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            EvaluationView view = (EvaluationView) iterator.next();
            view.showFinalStepError(error, retry);
        }
        viewCommands.afterApply(command);
    }

    public final class ShowFinalStepErrorCommand extends ViewCommand {
        @NonNull
        public final ErrorInfo error;
        /**
         * retry is stored in the command, so a replayed error screen offers the same function.
         * StepErrorListener builds it as a SubmitEvaluationAction.
         */
        @NonNull
        public final kotlin.jvm.functions.Function0<kotlin.Unit> retry;

        public ShowFinalStepErrorCommand(@NonNull ErrorInfo error, @NonNull kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
            super("showFinalStepError", AddToEndSingleStrategy.class);
            this.error = error;
            this.retry = retry;
        }

        public void apply(MvpView view) {
            ((EvaluationView) view).showFinalStepError(this.error, this.retry);
        }

    }

    public void showFinalStepComplete() {
        ShowFinalStepCompleteCommand command = new ShowFinalStepCompleteCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            EvaluationView view = (EvaluationView) iterator.next();
            view.showFinalStepComplete();
        }

        viewCommands.afterApply(command);
    }

    public final class ShowFinalStepCompleteCommand extends ViewCommand {

        public ShowFinalStepCompleteCommand() {
            super("showFinalStepComplete", AddToEndSingleStrategy.class);
        }

        public void apply(MvpView view) {
            ((EvaluationView) view).showFinalStepComplete();
        }
    }

    public final class HideKeyboardCommand extends ViewCommand {
        public HideKeyboardCommand() {
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        public void apply(MvpView view) {
            ((EvaluationView) view).hideKeyboard();
        }

    }

    public void hideKeyboard() {
        HideKeyboardCommand command = new HideKeyboardCommand();

        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            EvaluationView view = (EvaluationView) iterator.next();
            view.hideKeyboard();
        }

        // afterApply drops the hide-keyboard command after delivery, so re-attaching a view does
        // not hide the keyboard again for this call.
        viewCommands.afterApply(command);
    }
}
