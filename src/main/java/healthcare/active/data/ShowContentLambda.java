/*
 * Takes an ErrorInfo and puts the presenter's view state into the error state. It pairs the error
 * with a new RetryLambda for the same presenter as the retry action.
 */
package healthcare.active.data;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.ui.screens.healthcare.active.HealthcareActivePresenter;

public final class ShowContentLambda extends Lambda implements Function1 {
    public final HealthcareActivePresenter presenter;

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ErrorInfo errorInfo = (ErrorInfo) obj;
        // Throws when called with null, naming the parameter "it".
        Intrinsics.checkNotNullParameter(errorInfo, "it");
        ((HealthcareActiveView) this.presenter.getViewState()).setErrorState(errorInfo, new RetryLambda(this.presenter));
        return Unit.INSTANCE;
    }

    public ShowContentLambda(HealthcareActivePresenter healthcareActivePresenter) {
        super(1);
        this.presenter = healthcareActivePresenter;
    }
}
