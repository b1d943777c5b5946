/*
 * Holds the suspended state of QrScanDialog.onQr between its suspension points. result receives
 * the value the function is resumed with, label records the step to continue from, and bitmap and
 * scanner are slots for values kept across steps.
 */
package app.qrscan;

import coroutines.ContinuationImpl;

import coroutines.DebugMetadata;

import android.graphics.Bitmap;

import coroutine.context.Continuation;

@DebugMetadata(c = "ru.fenrania.jaldenia.ui.common.views.dialog.qrscan.QrScanDialog", f = "QrScanDialog.kt", l = {237, 241}, m = "onQr")
public final class OnQrContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Bitmap bitmap;
    public QrScanDialog scanner;
    public final QrScanDialog owner;

    public OnQrContinuation(QrScanDialog owner, Continuation<? super OnQrContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the label so the suspend function resumes with this continuation.
        this.label |= 0x80000000;
        // The bitmap argument is null; with the flag set on label, scanBitmap is expected to
        // continue from this continuation's stored state rather than from its arguments.
        return QrScanDialog.scanBitmap(this.owner, null, this);
    }
}
