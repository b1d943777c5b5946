/*
 * Receives an ErrorInfo and asks the presenter's view state to show it fullscreen. It attaches a
 * new LoadVersionsAction bound to the same presenter, so the view's retry starts loading versions
 * again.
 */
package app.healthcare2;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.ui.screens.healthcare.versions.HealthcareVersionsPresenter;

/**
 * Function to specify error data to display in view.
 */
public final class ErrorRetryAction extends Lambda implements Function1 {

    public final HealthcareVersionsPresenter presenter;

    public ErrorRetryAction(HealthcareVersionsPresenter presenter) {
        super(1);

        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object errorInfo) {
        ErrorInfo error = (ErrorInfo) errorInfo;
        // The cast comes first, so an argument of another type fails with ClassCastException
        // before the null check runs.
        Intrinsics.checkNotNullParameter(error, "it");
        ((HealthcareVersionsView) this.presenter.getViewState()).showErrorFullscreen(error, new LoadVersionsAction(this.presenter));
        return Unit.INSTANCE;
    }
}
