/*
 * A no-argument Kotlin function that calls the static HealthcareActivePresenter.loadActive with
 * the presenter captured at construction and returns Unit.
 */
package healthcare.active.data;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import ru.fenrania.jaldenia.ui.screens.healthcare.active.HealthcareActivePresenter;

public final class RetryLambda extends Lambda implements Function0 {
    public final HealthcareActivePresenter presenter;

    @Override // functions.Function0
    public final Object invoke() {
        // ShowContentLambda passes this to setErrorState as the retry action.
        HealthcareActivePresenter.loadActive(this.presenter);
        return Unit.INSTANCE;
    }

    public RetryLambda(HealthcareActivePresenter healthcareActivePresenter) {
        super(0);
        this.presenter = healthcareActivePresenter;
    }
}
