/*
 * Hides the service loading indicator through the presenter's view state, which queues the call,
 * so a view that attaches later also receives it.
 */
package app.healthcare;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.screens.healthcare.detail.HealthcareDetailPresenter;

import kotlin.Unit;

public final class HideLoadingAction extends Lambda implements Function0 {
    public final HealthcareDetailPresenter presenter;

    @Override
    public final Object invoke() {
        this.presenter.getViewState().hideServiceLoading();
        return Unit.INSTANCE;
    }

    public HideLoadingAction(HealthcareDetailPresenter healthcareDetailPresenter) {
        super(0);
        this.presenter = healthcareDetailPresenter;
    }
}
