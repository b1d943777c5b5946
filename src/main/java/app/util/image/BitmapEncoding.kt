/*
 * Shrinks or enlarges a bitmap to fit a maxSize square, compresses it as JPEG at the given quality
 * and returns the bytes as Base64 text.
 */
package app.util.image

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * The logic of AppHelpers' Bitmap.encodeToBase64 (app.di.options), where the interactors can reach
 * it: AppHelpers itself leans on minified library classes that are not in the build.
 */
fun encodeBitmapToBase64(bitmap: Bitmap, maxSize: Int, quality: Int): String {
    // A maxSize of zero or less skips scaling and compresses the bitmap at its own size.
    val scaled: Bitmap = if (maxSize > 0) {
        val aspectRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
        // Fits inside a maxSize square while keeping the aspect ratio, e.g. 1000x500 with
        // maxSize 400 gives 400x200.
        if (aspectRatio < 1f) {
            // Portrait case: height becomes maxSize and width follows, truncated by toInt, e.g.
            // 500x1000 with maxSize 400 gives ratio 0.5 and 200x400.
            Bitmap.createScaledBitmap(bitmap, (maxSize * aspectRatio).toInt(), maxSize, true)
        } else {
            // Square and landscape bitmaps land here, and one smaller than maxSize is enlarged
            // too, e.g. 100x50 with maxSize 400 gives 400x200.
            Bitmap.createScaledBitmap(bitmap, maxSize, (maxSize / aspectRatio).toInt(), true)
        }
    } else {
        bitmap
    }
    val outputStream = ByteArrayOutputStream()
    // JPEG quality 0 to 100; Base64.DEFAULT inserts line breaks into the output.
    scaled.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
    return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
}
