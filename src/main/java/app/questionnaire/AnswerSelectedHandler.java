/*
 * Error callback for the questionnaire's data load. Given an ErrorInfo, it shows the error through
 * the presenter's view state with a LoadDataReference retry. That retry launches the load again
 * with this same kind of handler, so each failed retry shows the error once more.
 */
package app.questionnaire;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.questionnaire.QuestionnairePresenter;

public final class AnswerSelectedHandler extends Lambda implements Function1 {
    public final QuestionnairePresenter presenter;

    @Override
    public final Object invoke(Object o) {
        ErrorInfo errorInfo = (ErrorInfo) o;
        Intrinsics.checkNotNullParameter(errorInfo, "it");
        ((QuestionnaireView) this.presenter.getViewState()).showErrorWithRetry(errorInfo, new LoadDataReference(this.presenter));
        return Unit.INSTANCE;
    }

    public AnswerSelectedHandler(QuestionnairePresenter questionnairePresenter) {
        super(1);
        this.presenter = questionnairePresenter;
    }
}
