package zalritix;

import gd.m_2;

import java.util.Objects;

import app.ext.CoroutinesExtKt;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import ru.fenrania.jaldenia.ui.screens.visits.evaluation.ZalriTixPresenter;

/**
 * Sends answers in a UI coroutine; any failure goes to StepErrorListener, which shows the
 * final-step error.
 */
public final class SubmitEvaluationAction extends m_2 implements fd.a_2 {
    public final ZalriTixPresenter presenter;

    @Override
    public final Object invoke() {
        ZalriTixPresenter presenter = this.presenter;
        Objects.requireNonNull(presenter);
        CoroutinesExtKt.launchUIWithHandler(presenter, ErrorHandling.exceptionHandler(presenter, new StepErrorListener(presenter)), new SendAnswersContinuation(presenter, null));
        return vc.j_2.a;
    }

    public SubmitEvaluationAction(ZalriTixPresenter presenter) {
        super(0);
        this.presenter = presenter;

    }
}
