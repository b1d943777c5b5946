package app.pay;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Image target bridging load results to callbacks; it requires a non-null failure callback.
 */
public final class BitmapTarget extends s4.c_2<Bitmap> {
    public final Function0<Unit> onFailure;
    public final Function1<Bitmap, Unit> onSuccess;

    public BitmapTarget(Function1<? super Bitmap, Unit> onSuccess, Function0<Unit> onFailure) {
        super();
        this.onSuccess = (Function1<Bitmap, Unit>) onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final void b(Drawable drawable) {
        this.onFailure.invoke();
    }

    @Override
    public final void g(Drawable drawable) {
    }

    @Override
    public final void h(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        this.onSuccess.invoke(bitmap);
    }
}
