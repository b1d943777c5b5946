/*
 * Launches SendAnswersContinuation for the presenter through CoroutinesExtKt.launchUIWithHandler,
 * using a handler from ErrorHandling.exceptionHandler that is given a new StepErrorListener. A
 * null presenter throws in Objects.requireNonNull before anything is launched, and each invocation
 * starts a fresh launch.
 */
package zalritix;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import app.ext.CoroutinesExtKt;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import ru.fenrania.jaldenia.ui.screens.visits.evaluation.ZalriTixPresenter;

public final class SubmitEvaluationAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ZalriTixPresenter presenter;

    @Override
    public final Object invoke() {
        ZalriTixPresenter presenter = this.presenter;
        Objects.requireNonNull(presenter);
        CoroutinesExtKt.launchUIWithHandler(presenter, ErrorHandling.exceptionHandler(presenter, new StepErrorListener(presenter)), new SendAnswersContinuation(presenter, null));
        return kotlin.Unit.INSTANCE;
    }

    public SubmitEvaluationAction(ZalriTixPresenter presenter) {
        super(0);
        this.presenter = presenter;

    }
}
