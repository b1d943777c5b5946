/*
 * Adapts the presenter's sending-error handling to a one-argument Kotlin function. The ErrorInfo
 * is shown through the presenter's messenger, then the screen state returns to READY with its
 * other parts kept.
 */
package app.cancellation;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import ru.fenrania.jaldenia.ui.screens.prescriptions.cancellation.PrescriptionCancellationPresenter;

/**
 * Adapter that sends an ErrorInfo to the presenter's onSendingFormException; the held
 * presenter is read back from field b.
 */
public final class SendingFormExceptionHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public SendingFormExceptionHandler(Object obj) {
        // Arity 1, the presenter as receiver, and the method name and JVM signature that identify
        // this function reference.
        super(1, obj, PrescriptionCancellationPresenter.class, "onSendingFormException", "onSendingFormException(Lru/fenrania/jaldenia/ui/common/exceptions/ErrorInfo;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        ErrorInfo p0 = (ErrorInfo) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        final PrescriptionCancellationPresenter prescriptionCancellationPresenter = (PrescriptionCancellationPresenter) this.receiver;
        prescriptionCancellationPresenter.getMessenger().showError(p0, null);
        // Mask 11 keeps prescription, reasons and form; formState 2 is READY.
        prescriptionCancellationPresenter.getViewState().updateState(PrescriptionCancellationState.copy(prescriptionCancellationPresenter.getState(), null, 2, null, 11));
        return kotlin.Unit.INSTANCE;
    }
}
