/*
 * Converts each camera analysis frame into a bitmap rotated by its reported degrees, passes it to
 * the listener, and closes the frame in every case.
 */
package app.qrscan

import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import app.measurement.CollectionSizes
import app.measurement.ImageUtil

class CamAnalyzer(
    private val listener: suspend (Bitmap) -> Unit
) : ImageAnalysis.Analyzer {

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        CollectionSizes.runCoroutine(block = {
            try {
                imageProxy.image ?: return@runCoroutine
                val rotationDegrees = imageProxy.imageInfo.rotationDegrees
                val bitmap = ImageUtil.uriInstance.yuvToBitmap(imageProxy, rotationDegrees)
                bitmap ?: return@runCoroutine
                listener(bitmap)
                // The 2000 ms pause comes before the finally block, so the frame stays open that
                // long.
                CollectionSizes.delay(2000L)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs on each exit, including the early returns.
                imageProxy.close()
            }
        })
    }

    override fun onDetached() {
    }
}
