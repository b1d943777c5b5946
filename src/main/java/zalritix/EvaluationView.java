/*
 * Moxy view contract for the evaluation screen. AddToEndSingle methods stay in the view state,
 * replacing an earlier command of the same kind, and are replayed to a view that attaches later.
 * OneExecution methods run once and are then dropped, so the keyboard hiding, the cancel alert and
 * the next-button toggle are not repeated on re-attach.
 */
package zalritix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import ru.fenrania.jaldenia.domain.models.QuestionData;

import ui.visit.UiVisit;

public interface EvaluationView extends MvpView {

    @OneExecution
    void toggleNextButton(boolean isEnabled);

    @AddToEndSingle
    void showFinalStepComplete();

    @AddToEndSingle
    void showRatingStep(@NonNull UiVisit step, @Nullable Integer rating);

    @AddToEndSingle
    void showQuestionStep(@NonNull QuestionData question, @Nullable Long questionId);

    @AddToEndSingle
    void showCommentStep();

    @AddToEndSingle
    void showFinalStepError(@NonNull ErrorInfo error, @NonNull kotlin.jvm.functions.Function0<kotlin.Unit> retry);

    @AddToEndSingle
    void showFinalStepProgress();

    @OneExecution
    void hideKeyboard();

    @OneExecution
    void showCancelAlert();
}
