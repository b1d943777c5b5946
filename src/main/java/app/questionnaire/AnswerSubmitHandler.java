/*
 * Error callback for sending questionnaire answers. Given an ErrorInfo, it shows the error on the
 * presenter's view state with an InitialLoadAction retry. That retry relaunches
 * SendAnswersCoroutine wrapped in a new AnswerSubmitHandler, so the error-and-retry cycle repeats
 * as long as sending keeps failing.
 */
package app.questionnaire;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.questionnaire.QuestionnairePresenter;

public final class AnswerSubmitHandler extends Lambda implements Function1 {
    public final QuestionnairePresenter presenter;

    @Override
    public final Object invoke(Object o) {
        ErrorInfo errorInfo = (ErrorInfo) o;
        Intrinsics.checkNotNullParameter(errorInfo, "it");
        ((QuestionnaireView) this.presenter.getViewState()).showErrorWithRetry(errorInfo, new InitialLoadAction(this.presenter));
        return Unit.INSTANCE;
    }

    public AnswerSubmitHandler(QuestionnairePresenter questionnairePresenter) {
        super(1);
        this.presenter = questionnairePresenter;
    }
}
