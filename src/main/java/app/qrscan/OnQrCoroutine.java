/*
 * Suspend block run for one scan result. It rethrows any failure passed in, replaces the dialog's
 * state with one holding the scanned bitmap, and then passes the text to the dialog's listener.
 * invoke and create each build a fresh instance from the same dialog, text and bitmap, and invoke
 * starts that copy at once with Unit as its input. The block returns Unit when a listener is set
 * and null when none is.
 */
package app.qrscan;

import coroutines.DebugMetadata;

import coroutines.SuspendLambda;

import android.graphics.Bitmap;

import coroutine.context.Continuation;

import coroutine.context.Intrinsics;

import functions.Function1;

import lambdas.LambdaBase;

import qrscan.QrScanState;

import results.ResultUtils;

import app.util.result.Unit;

@DebugMetadata(c = "ru.fenrania.jaldenia.ui.common.views.dialog.qrscan.QrScanDialog$onQr$2", f = "QrScanDialog.kt", l = {}, m = "invokeSuspend")
public final class OnQrCoroutine extends SuspendLambda implements Function1 {
    public final Bitmap bitmap;
    public final QrScanDialog dialog;
    public final String text;

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed result rethrows here, before any change to the dialog's state.
        ResultUtils.throwOnFailure($result);
        QrScanDialog dialog = this.dialog;
        ShowBitmapStateLambda stateUpdate = new ShowBitmapStateLambda(this.bitmap);
        int companionMarker = QrScanDialog.COMPANION_MARKER;
        // The state is updated before the message is sent, so the bitmap reaches the state even
        // when no listener is set.
        dialog.updateState(stateUpdate);
        // Read once into a local, so the null check and the call use the same listener.
        QrScanView listener = this.dialog.listener;
        Unit result;
        if (listener != null) {
            listener.showMessage(this.text);
            result = Unit.INSTANCE;
        } else {
            // The null result means no listener received the text; the state update above has
            // still been applied.
            result = null;
        }
        return result;
    }

    @Override
    public final Object invoke(Object p) {
        Continuation continuation = (Continuation) p;
        // invoke runs a new instance rather than this one, so this object can be started again
        // with the same captured values.
        return new OnQrCoroutine(this.dialog, this.text, this.bitmap, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new OnQrCoroutine(this.dialog, this.text, this.bitmap, (Continuation) completion);
    }

    public OnQrCoroutine(QrScanDialog dialog, String text, Bitmap bitmap, Continuation<? super OnQrCoroutine> completion) {
        // Arity 1 matches Function1: the only parameter is the completion continuation.
        super(1, (Continuation) completion);
        this.dialog = dialog;
        this.text = text;
        this.bitmap = bitmap;
    }

    // Captures only the bitmap, so updateState can apply the change to whatever state is current
    // when it runs.
    public static final class ShowBitmapStateLambda extends LambdaBase implements Function1 {
        public final Bitmap bitmap;

        public ShowBitmapStateLambda(Bitmap bitmap) {
            super(1);
            this.bitmap = bitmap;
        }

        @Override
        public final Object invoke(Object o) {
            QrScanState state = (QrScanState) o;
            Intrinsics.checkNotNullParameter(state, "it");
            // Builds from the current state with this bitmap, true and null; copy$default uses its
            // mask to decide which current values are kept.
            return QrScanState.copy$default(state, this.bitmap, true, null, 8);
        }
    }
}
