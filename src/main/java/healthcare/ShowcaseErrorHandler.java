/*
 * Error callback for a showcase load. Given an ErrorInfo, it puts the presenter's view into the
 * error state and attaches a new ShowcaseLoadAction as the retry action. ShowcaseLoadAction in
 * turn builds a new handler of this class for its launch, so each failed retry produces another
 * error state with another retry.
 */
package healthcare;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.screens.healthcare.showcase.HealthcareShowcasePresenter;

import kotlin.Unit;

public final class ShowcaseErrorHandler extends Lambda implements Function1 {
    public final HealthcareShowcasePresenter presenter;

    public ShowcaseErrorHandler(HealthcareShowcasePresenter showcasePresenter) {
        super(1);
        this.presenter = showcasePresenter;
    }

    @Override
    public final Object invoke(Object o) {
        ErrorInfo errorInfo = (ErrorInfo) o;
        // The cast comes before the check, so a non-ErrorInfo argument fails with
        // ClassCastException and a null one fails the check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorInfo, "it");
        // The error goes through the presenter's view state, so, as HealthcareShowcaseViewState
        // shows, the command is recorded for views that attach later.
        HealthcareShowcasePresenter presenter = this.presenter;
        int stable = HealthcareShowcasePresenter.$stable;
        ((HealthcareShowcaseView) presenter.getViewState()).setErrorState(errorInfo, new ShowcaseLoadAction(presenter));
        return Unit.INSTANCE;
    }
}
