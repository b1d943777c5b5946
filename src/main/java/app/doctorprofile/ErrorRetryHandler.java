/*
 * Error callback for doctor profile loading: given an ErrorInfo, it shows the fullscreen error on
 * the presenter's view state with a LoadContentFunction as the retry, which relaunches loading
 * with a new ErrorRetryHandler of its own.
 */
package app.doctorprofile;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ru.fenrania.jaldenia.ui.screens.entry.doctorprofile.DoctorProfilePresenter;

public final class ErrorRetryHandler extends Lambda implements Function1 {
    public final DoctorProfilePresenter presenter;

    @Override
    public final Object invoke(Object obj) {
        ErrorInfo errorInfo = (ErrorInfo) obj;
        // A null error throws here before anything is shown.
        Intrinsics.checkNotNullParameter(errorInfo, "it");
        ((DoctorProfileView) this.presenter.getViewState()).showFullscreenError(errorInfo, new LoadContentFunction(this.presenter));
        return Unit.INSTANCE;
    }

    public ErrorRetryHandler(DoctorProfilePresenter doctorProfilePresenter) {
        super(1);
        this.presenter = doctorProfilePresenter;
    }
}
