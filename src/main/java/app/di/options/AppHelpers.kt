/*
 * Gathers small helpers used across the app: one forces a bottom sheet dialog open, one guesses
 * whether an okio Buffer holds text, one scales a Bitmap and returns it as Base64 JPEG, and one
 * pads a ViewGroup so its first and last children can sit at the parent's center. Other helpers
 * copy streams, build a colon-joined key string, grow a value into a list only once a second item
 * arrives, and look up a program together with its versions in HealthcareShowcaseData. The class
 * also implements r1_2, h_2 and l_2, and the companion holds two separate instances of it.
 */
package app.di.options

import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import b9.h_2
import b9.w_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.healthcare2.UiVersion
import app.measurement.r1_2
import app.measurement.t1_2
import okio.Buffer
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.reflect.KClass
import ru.fenrania.jaldenia.domain.models.HealthcareProgramData
import ru.fenrania.jaldenia.domain.models.HealthcareShowcaseData
import ru.fenrania.jaldenia.domain.models.HealthcareVersionData
import app.analytics.ia_2
import views.childViews
import zd.l_2
import zd.s_2

class AppHelpers : r1_2, h_2, l_2 {
    companion object {
        /**
         * Casts the fragment's dialog to BottomSheetDialog, so it throws if the dialog is not yet
         * created or is some other type; J is set before the state is switched to expanded.
         */
        @JvmStatic
        fun BottomSheetDialogFragment.expandBottomSheet() {
            (this.dialog as BottomSheetDialog).behavior.apply {
                J = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        /**
         * Treats the buffer as text unless an ISO control character that is not whitespace shows
         * up among its first code points.
         */
        @JvmStatic
        fun Buffer.isProbablyUtf8(): Boolean {
            try {
                val prefix = Buffer()
                // Samples at most 64 bytes; copyTo does not consume them, so the caller's buffer
                // stays readable.
                val byteCount = if (size < 64) size else 64
                copyTo(prefix, 0, byteCount)
                // Checks at most 16 code points; an empty buffer leaves the loop at once and
                // counts as text.
                for (i in 0 until 16) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                return true
            } catch (_: EOFException) {
                // A code point that readUtf8CodePoint cannot finish within the copied bytes throws
                // EOFException, which is reported as not text.
                return false
            }
        }

        /**
         * The result fits a maxSize square while keeping the aspect ratio, and images smaller than
         * the box are scaled up to meet it.
         */
        @JvmStatic
        fun Bitmap.encodeToBase64(
            maxSize: Int,
            quality: Int
        ): String {
            val maxWidth = maxSize
            val maxHeight = maxSize
            val bitmap: Bitmap = if (maxWidth > 0 && maxHeight > 0) {
                val aspectRatio = width.toFloat() / height.toFloat()
                val maxAspectRatio = maxWidth.toFloat() / maxHeight.toFloat()

                val finalWidth: Int
                val finalHeight: Int
                // For 4000x3000 with maxSize 1000 the ratios are 1.0 and 1.33, so the else branch
                // gives 1000x750; for 3000x4000 the ratio 0.75 is below 1.0, giving 750x1000.
                if (maxAspectRatio > aspectRatio) {
                    finalWidth = (maxHeight * aspectRatio).toInt()
                    finalHeight = maxHeight
                } else {
                    finalWidth = maxWidth
                    finalHeight = (maxWidth / aspectRatio).toInt()
                }
                Bitmap.createScaledBitmap(this, finalWidth, finalHeight, true)
            } else {
                // A maxSize of zero or less skips scaling and compresses the bitmap at its own
                // size.
                this
            }
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
        }

        /**
         * Does nothing unless the parent is a ViewGroup, and uses the parent's current width, so
         * it needs to run after layout.
         */
        @JvmStatic
        fun ViewGroup.centerEdgeChildren() {
            val parent = parent as? ViewGroup ?: return
            // The largest size a measure spec can hold, paired with UNSPECIFIED, so an unmeasured
            // child reports its natural width.
            val childSpecs = View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.UNSPECIFIED)

            childViews.forEachIndexed { index, view ->
                if (index == 0 || index == childViews.lastIndex) {
                    if (view.measuredWidth == 0) {
                        view.measure(childSpecs, childSpecs)
                    }

                    // With a 1080 px parent and a 200 px child this gives 540 - 100 = 440 px; a
                    // child wider than the parent makes it negative.
                    val padding = parent.width / 2 - view.measuredWidth / 2
                    // When there is only one child it is both first and last, but only its left
                    // padding is set.
                    if (index == 0) {
                        setPadding(padding, paddingTop, paddingRight, paddingBottom)
                    } else {
                        setPadding(paddingLeft, paddingTop, padding, paddingBottom)
                    }
                }
            }
        }

        /**
         * Copies all bytes from this stream to [out] and returns the number of bytes copied.
         *
         * @param out the output stream to write to
         * @param bufferSize the size of the buffer to use for copying
         */
        @JvmStatic
        @Throws(IOException::class)
        fun InputStream.copyTo(out: OutputStream, bufferSize: Int): Long {
            var bytesCopied: Long = 0
            val buffer = ByteArray(bufferSize)
            var bytes = read(buffer)
            // read returns -1 at the end of the stream, which ends the loop; the returned total
            // counts every byte written to out.
            while (bytes >= 0) {
                out.write(buffer, 0, bytes)
                bytesCopied += bytes
                bytes = read(buffer)
            }
            return bytesCopied
        }

        /**
         * The key has the form "<class>:<qualifier>:<scope>", and a null qualifier leaves the
         * middle part empty, as in "X::S".
         */
        @JvmStatic
        fun makeQualifierKey(clazz: KClass<*>, qualifier: bf.a_2?, scopeQualifier: bf.a_2): String {
            val qualifierString = qualifier?.value ?: ""
            return "${ef.a_2.a(clazz)}:$qualifierString:$scopeQualifier"
        }

        /**
         * Holds one item as a bare value and turns it into a list only when a second item is
         * added, so callers must check which form they got back.
         */
        @JvmStatic
        fun appendToList(list: Any?, newItem: Any?): Any? {
            return when (list) {
                null -> {
                    newItem
                }

                is ArrayList<*> -> {
                    // The existing list is changed in place and returned, so a stored single item
                    // that is itself an ArrayList is taken as the list.
                    @Suppress("UNCHECKED_CAST")
                    list as ArrayList<Any?>
                    list.add(newItem)
                    list
                }

                else -> {
                    // A non-list value becomes the first element of a new list, followed by the
                    // new item.
                    ArrayList<Any?>(4).apply {
                        add(list)
                        add(newItem)
                    }
                }
            }
        }

        /**
         * primary and secondary are two distinct instances, and the class keeps no fields of its
         * own.
         */
        @JvmField
        val primary = AppHelpers()

        @JvmField
        val secondary = AppHelpers()

        /**
         * Shifts 0..4 up by one, so 0 becomes 1 and 4 becomes 5, while every other value,
         * negatives included, maps to 0.
         */
        @JvmStatic
        fun Int.remap(): Int {
            return when (this) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                else -> 0
            }
        }

        /**
         * Returns null when no program has this id; otherwise only the first matching version, in
         * list order, is flagged true, and a program with no versions gets an empty list.
         */
        @JvmStatic
        fun HealthcareShowcaseData.findProgramWithVersions(programId: Long): Pair<HealthcareProgramData, List<UiVersion>>? {
            val program = programs.find { it.id == programId } ?: return null
            val versions = versions.filter { it.programId == programId }.mapIndexed { index, version ->
                UiVersion(index == 0, version)
            }
            return Pair(program, versions)
        }

        /**
         * Returns null if the version or its program is missing; otherwise every version of that
         * program is listed, and only the requested one is flagged true.
         */
        @JvmStatic
        fun HealthcareShowcaseData.findVersionWithProgram(versionId: Long): Pair<HealthcareProgramData, List<UiVersion>>? {
            val version = versions.find { it.id == versionId } ?: return null
            val program = programs.find { it.id == version.programId } ?: return null
            val versions = versions.filter { it.programId == version.programId }.map {
                UiVersion(it.id == versionId, it)
            }
            return Pair(program, versions)
        }
    }

    /**
     * Reads t1_2.b and discards the value before returning the result of ia_2.b.c().e().
     */
    override fun c(): Any? {
        t1_2.b
        return ia_2.b.c().e()
    }

    override fun a(url: s_2) {
    }

    override fun b(url: s_2, list: List<*>) {
    }

    override fun e(container: b9.e_2): Any {
        (container as w_2).a(qa.h_2::class.java)
        // Each call returns a new oa.a_2, and a container that is not a w_2 throws
        // ClassCastException at the cast above.
        return oa.a_2()
    }
}
