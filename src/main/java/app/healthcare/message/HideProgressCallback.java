package app.healthcare.message;

import fd.Function0;

import gd.LambdaBase;

import ru.fenrania.jaldenia.ui.screens.healthcare.message.HealthcareMessagePresenter;

import app.util.result.Unit;

/**
 * Callback that hides the presenter's progress indicator when invoked; it returns Unit since no
 * result is needed.
 */
public final class HideProgressCallback extends LambdaBase implements Function0 {

    public final HealthcareMessagePresenter presenter;

    @Override
    public Object invoke() {
        this.presenter.getViewState().hideProgress();
        return Unit.INSTANCE;
    }

    public HideProgressCallback(HealthcareMessagePresenter presenter) {
        super(0);
        this.presenter = presenter;
    }
}
