/*
 * Zero-argument callback that starts the prescription load through launchUIWithHandler, pairing
 * LoadPrescriptionJob with an error handler built from StateErrorAction. StateErrorAction hands a
 * new LoadSchedulesAction to showStateError as the retry, so each retry tap runs this same path
 * again.
 */
package app.prescription.ui;

import app.ext.CoroutinesExtKt;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import ru.fenrania.jaldenia.ui.screens.prescriptions.detail.PrescriptionDetailPresenter;

public final class LoadSchedulesAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PrescriptionDetailPresenter presenter;

    @Override
    public final Object invoke() {
        // Загрузка с показом состояния ошибки и повтором при неудаче
        CoroutinesExtKt.launchUIWithHandler(presenter,
                ErrorHandling.stateErrorHandler(presenter, new StateErrorAction(presenter)),
                new LoadPrescriptionJob(presenter, null));
        return kotlin.Unit.INSTANCE;
    }

    public LoadSchedulesAction(PrescriptionDetailPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }
}
