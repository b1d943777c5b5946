/*
 * Retry action that reloads questionnaire data. invoke launches LoadDataCoroutine on the presenter
 * held as the reference receiver, with an error handler built from AnswerSelectedHandler, which
 * offers a new LoadDataReference as its retry.
 */
package app.questionnaire;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import app.ext.CoroutinesExtKt;
import kotlin.Unit;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.questionnaire.QuestionnairePresenter;

public final class LoadDataReference extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        QuestionnairePresenter presenter = (QuestionnairePresenter) this.receiver;
        Objects.requireNonNull(presenter);
        CoroutinesExtKt.launch(presenter, ErrorHandling.errorHandler(presenter, new AnswerSelectedHandler(presenter)), new LoadDataCoroutine(presenter, null));
        return Unit.INSTANCE;
    }

    public LoadDataReference(Object receiver) {
        // Arity 0, the receiver, and the loadData name and signature describe this as a reference
        // to the presenter's loadData.
        super(0, receiver, QuestionnairePresenter.class, "loadData", "loadData()V", 0);
    }
}
