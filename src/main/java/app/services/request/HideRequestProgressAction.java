/*
 * A no-argument Kotlin callback that, when invoked, hides the progress state of the service
 * request form through its presenter's view state, then returns Unit.
 */
package app.services.request;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.screens.services.form.ServiceRequestFormPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class HideRequestProgressAction extends Lambda implements Function0 {
    public final ServiceRequestFormPresenter presenter;

    public HideRequestProgressAction(ServiceRequestFormPresenter serviceRequestFormPresenter) {
        // The 0 given to Lambda is the arity, as Function0 takes no arguments.
        super(0);
        this.presenter = serviceRequestFormPresenter;
    }

    @Override // functions.Function0
    public final Object invoke() {
        this.presenter.getViewState().hideProgressState();
        return Unit.INSTANCE;
    }
}
