/*
 * Callable reference to QrScanDialog.onQr bound to one dialog. invoke casts its two arguments to a
 * Bitmap and a Continuation and calls scanBitmap on the stored receiver, so the reference can be
 * passed where a two-argument suspend function is expected.
 */
package app.qrscan;

import android.graphics.Bitmap;

import coroutine.context.Continuation;

import functions.BinaryFunction;

import lambdas.FunctionBase;

public final class OnQrFunctionReference extends FunctionBase implements BinaryFunction {
    public OnQrFunctionReference(Object p) {
        super(2, p, QrScanDialog.class, "onQr", "onQr(Landroid/graphics/Bitmap;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Bitmap bitmap = (Bitmap) p1;
        Continuation continuation = (Continuation) p2;
        return QrScanDialog.scanBitmap((QrScanDialog) this.receiver, bitmap, continuation);
    }
}
