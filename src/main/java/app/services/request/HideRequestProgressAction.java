package app.services.request;

import lambdas.LambdaBase;

import ru.fenrania.jaldenia.ui.screens.services.form.ServiceRequestFormPresenter;

import functions.Function0;

import app.util.result.Unit;

/**
 * Zero-argument callback that ends the form's progress state through the view state.
 */
public final class HideRequestProgressAction extends LambdaBase implements Function0 {
    public final ServiceRequestFormPresenter presenter;

    public HideRequestProgressAction(ServiceRequestFormPresenter serviceRequestFormPresenter) {
        super(0);
        this.presenter = serviceRequestFormPresenter;
    }

    @Override // functions.Function0
    public final Object invoke() {
        this.presenter.getViewState().hideProgressState();
        return Unit.INSTANCE;
    }
}
