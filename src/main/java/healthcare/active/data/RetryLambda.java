package healthcare.active.data;

import functions.Function0;

import functionimpl.LambdaBase;

import app.util.result.Unit;

import ru.fenrania.jaldenia.ui.screens.healthcare.active.HealthcareActivePresenter;

/**
 * Retry action handed to the error state; each call starts a fresh load on the captured presenter.
 */
public final class RetryLambda extends LambdaBase implements Function0 {
    public final HealthcareActivePresenter presenter;

    @Override // functions.Function0
    public final Object invoke() {
        HealthcareActivePresenter.loadActive(this.presenter);
        return Unit.INSTANCE;
    }

    public RetryLambda(HealthcareActivePresenter healthcareActivePresenter) {
        super(0);
        this.presenter = healthcareActivePresenter;
    }
}
