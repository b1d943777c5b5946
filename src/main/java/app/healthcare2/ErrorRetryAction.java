package app.healthcare2;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import functions.Function1;
import lambdas.LambdaBase;
import app.util.result.Unit;
import coroutine.context.Intrinsics;

import ru.fenrania.jaldenia.ui.screens.healthcare.versions.HealthcareVersionsPresenter;

/**
 * Function to specify error data to display in view.
 */
public final class ErrorRetryAction extends LambdaBase implements Function1 {

    public final HealthcareVersionsPresenter presenter;

    public ErrorRetryAction(HealthcareVersionsPresenter presenter) {
        super(1);

        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object errorInfo) {
        ErrorInfo error = (ErrorInfo) errorInfo;
        Intrinsics.checkNotNullParameter(error, "it");
        ((HealthcareVersionsView) this.presenter.getViewState()).showErrorFullscreen(error, new LoadVersionsAction(this.presenter));
        return Unit.INSTANCE;
    }
}
