/*
 * Retry action that resends questionnaire answers. invoke launches SendAnswersCoroutine on the
 * presenter with an error handler built from AnswerSubmitHandler, which offers a new
 * InitialLoadAction as its retry.
 */
package app.questionnaire;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import app.ext.CoroutinesExtKt;
import kotlin.Unit;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.questionnaire.QuestionnairePresenter;

public final class InitialLoadAction extends Lambda implements Function0 {
    public final QuestionnairePresenter presenter;

    @Override
    public final Object invoke() {
        QuestionnairePresenter presenter = this.presenter;
        // Fails with NullPointerException before launching anything if no presenter was given.
        Objects.requireNonNull(presenter);
        CoroutinesExtKt.launch(presenter, ErrorHandling.errorHandler(presenter, new AnswerSubmitHandler(presenter)), new SendAnswersCoroutine(presenter, null));
        return Unit.INSTANCE;
    }

    public InitialLoadAction(QuestionnairePresenter questionnairePresenter) {
        super(0);
        this.presenter = questionnairePresenter;
    }
}
