/*
 * Declares the commands a questionnaire presenter sends to its screen, and for each one the Moxy
 * strategy that decides how it is queued and replayed for views that attach later.
 */
package app.questionnaire;

import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import app.mvp.ReplaceSameTagStrategy;

import kotlin.Unit;

import ru.fenrania.jaldenia.domain.models.QuestionData;

public interface QuestionnaireView extends MvpView {
    /**
     * The five commands tagged contentVisibility (loading, question, error, content and visits)
     * share ReplaceSameTagStrategy and the same tag, so that strategy sees them under one key.
     */
    @StateStrategyType(tag = "contentVisibility", value = ReplaceSameTagStrategy.class)
    void showLoading();

    @AddToEndSingle
    void setProgressSteps(List<Integer> list);

    @AddToEndSingle
    void setNextButtonEnabled(boolean enabled);

    @StateStrategyType(tag = "contentVisibility", value = ReplaceSameTagStrategy.class)
    void showQuestion(QuestionData questionData, Long questionId);

    @AddToEndSingle
    void setGroupInfo(int groupIndex, String groupInfo);

    @AddToEndSingle
    void showPreviousStepProgress();

    @StateStrategyType(tag = "contentVisibility", value = ReplaceSameTagStrategy.class)
    void showErrorWithRetry(ErrorInfo errorInfo, Function0<Unit> retryAction);

    @StateStrategyType(tag = "contentVisibility", value = ReplaceSameTagStrategy.class)
    void showContent();

    /**
     * Runs once through OneExecution instead of being kept as lasting state; updateVisit below is
     * handled the same way.
     */
    @OneExecution
    void hideKeyboard();

    @StateStrategyType(tag = "contentVisibility", value = ReplaceSameTagStrategy.class)
    void showVisits(List<QuestionnaireVisitData> list);

    @OneExecution
    void updateVisit(QuestionnaireVisitData questionnaireVisitData);

    @AddToEndSingle
    void showNextStepProgress();
}
