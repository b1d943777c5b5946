/*
 * One-argument Kotlin function that takes an ErrorInfo, rejects null, and has the presenter's view
 * state show the final-step error with a new SubmitEvaluationAction as retry.
 * SubmitEvaluationAction passes a new StepErrorListener into its handler, so the two create each
 * other across retries.
 */
package zalritix;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import ru.fenrania.jaldenia.ui.screens.visits.evaluation.ZalriTixPresenter;

public final class StepErrorListener extends Lambda implements Function1 {
    public final ZalriTixPresenter presenter;

    @Override
    public final Object invoke(Object value) {
        ErrorInfo error = (ErrorInfo) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
        ((EvaluationView) this.presenter.getViewState()).showFinalStepError(error, new SubmitEvaluationAction(this.presenter));
        return kotlin.Unit.INSTANCE;
    }

    public StepErrorListener(ZalriTixPresenter presenter) {
        super(1);
        this.presenter = presenter;

    }
}
