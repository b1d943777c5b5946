/*
 * Gives callers string resources and image loading through the application object. loadBitmap
 * turns Glide's callback-based load into a suspending call: a cancellable continuation is resumed
 * by BitmapResume once BitmapTarget receives the bitmap.
 */
package app.pay;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Arrays;
import java.util.Objects;

import app.api3.ResourceProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ru.fenrania.fdocmob.R;

public final class ResourceLoader implements ResourceProvider {
    public final Application app;

    public ResourceLoader(Application application) {
        this.app = application;
    }

    @Override
    public final String formatString(int i, Object... objArr) {
        // Arrays.copyOf hands getString its own copy of the format arguments.
        String string = this.app.getString(i, Arrays.copyOf(objArr, objArr.length));
        return string;
    }

    /**
     * Returns a plural string, not a plain string lookup. i selects the plural form and is also
     * the only format argument, so i = 3 gives the plural form for 3 with 3 substituted.
     */
    @Override
    public final String getString(int i) {
        String quantityString = this.app.getResources().getQuantityString(R.plurals.appointments_clinics, i, new Object[]{Integer.valueOf(i)});
        return quantityString;
    }

    @Override
    public final Object loadBitmap(Uri uri, kotlin.coroutines.Continuation<? super Bitmap> continuation) {
        // Wrapping the intercepted continuation means resumption is dispatched through the
        // caller's dispatcher.
        kotlinx.coroutines.CancellableContinuationImpl<Bitmap> cancellableContinuation = new kotlinx.coroutines.CancellableContinuationImpl<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        // Cancellability is set up before Glide is started, so cancelling the caller's job reaches
        // this continuation.
        cancellableContinuation.initCancellability();
        Application application = this.app;
        Function1 bitmapResume = new BitmapResume(cancellableContinuation);
        Function0 bitmapFailure = BitmapFailure.INSTANCE;
        com.bumptech.glide.RequestManager requests = com.bumptech.glide.Glide.with(application);
        Objects.requireNonNull(requests);
        com.bumptech.glide.RequestBuilder<Bitmap> request = requests.asBitmap().load(uri);
        // On failure, BitmapFailure throws an IOException from Glide's callback; only the success
        // path resumes the continuation.
        request.into(new BitmapTarget(bitmapResume, bitmapFailure));
        // getResult returns the suspension marker while the load is pending, or the bitmap if
        // Glide already delivered it synchronously.
        return cancellableContinuation.getResult();
    }
}
