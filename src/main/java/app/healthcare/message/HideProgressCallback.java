/*
 * Callback object that, when invoked, tells the given presenter's view state to hide progress and
 * returns Unit, as Kotlin functions require.
 */
package app.healthcare.message;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.screens.healthcare.message.HealthcareMessagePresenter;

import kotlin.Unit;

public final class HideProgressCallback extends Lambda implements Function0 {

    public final HealthcareMessagePresenter presenter;

    @Override
    public Object invoke() {
        this.presenter.getViewState().hideProgress();
        return Unit.INSTANCE;
    }

    public HideProgressCallback(HealthcareMessagePresenter presenter) {
        // Arity 0 tells the Lambda base class that this function takes no arguments.
        super(0);
        this.presenter = presenter;
    }
}
