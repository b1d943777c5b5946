package healthcare.active.data;

import functions.Function1;

import functionimpl.LambdaBase;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import app.util.result.Unit;

import coroutine.context.Intrinsics;

import ru.fenrania.jaldenia.ui.screens.healthcare.active.HealthcareActivePresenter;

/**
 * Error callback that turns a load failure into the view's error state, with a retry action that
 * reloads from the same presenter.
 */
public final class ShowContentLambda extends LambdaBase implements Function1 {
    public final HealthcareActivePresenter presenter;

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ErrorInfo errorInfo = (ErrorInfo) obj;
        // Fails fast on a null error before it reaches the view state.
        Intrinsics.checkNotNullParameter(errorInfo, "it");
        ((HealthcareActiveView) this.presenter.getViewState()).setErrorState(errorInfo, new RetryLambda(this.presenter));
        return Unit.INSTANCE;
    }

    public ShowContentLambda(HealthcareActivePresenter healthcareActivePresenter) {
        super(1);
        this.presenter = healthcareActivePresenter;
    }
}
