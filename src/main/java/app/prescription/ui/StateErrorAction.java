/*
 * Error callback for the detail load: it takes an ErrorInfo and passes it to showStateError with a
 * fresh LoadSchedulesAction as the retry, so retry restarts the load through the same handler.
 */
package app.prescription.ui;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import ru.fenrania.jaldenia.ui.screens.prescriptions.detail.PrescriptionDetailPresenter;

public final class StateErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PrescriptionDetailPresenter presenter;

    @Override
    public final Object invoke(Object o) {
        ErrorInfo error = (ErrorInfo) o;
        presenter.getViewState().showStateError(error, new LoadSchedulesAction(presenter));
        return kotlin.Unit.INSTANCE;
    }

    public StateErrorAction(PrescriptionDetailPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
