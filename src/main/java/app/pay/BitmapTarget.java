/*
 * Glide target that hands the decoded bitmap to one callback and reports a failed load to another.
 * Transitions are ignored.
 */
package app.pay;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BitmapTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    public final Function0<Unit> onFailure;
    public final Function1<Bitmap, Unit> onSuccess;

    public BitmapTarget(Function1<? super Bitmap, Unit> onSuccess, Function0<Unit> onFailure) {
        super();
        this.onSuccess = (Function1<Bitmap, Unit>) onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // Anything onFailure throws propagates out of Glide's failure callback.
        this.onFailure.invoke();
    }

    /**
     * Nothing is done on clear because this target keeps no field holding the bitmap it delivered.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Bitmap obj, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) obj;
        this.onSuccess.invoke(bitmap);
    }
}
