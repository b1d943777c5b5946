/*
 * Resolves strings by resource id, formats them with arguments, and loads a Bitmap from a Uri by
 * suspending.
 */
package app.api3;

import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.coroutines.Continuation;

public interface ResourceProvider {
    String getString(int resId);
    String formatString(int resId, Object... args);
    Object loadBitmap(Uri uri, Continuation<? super Bitmap> continuation);
}
