/*
 * Small extension helpers for the add-patient form: input capitalisation, shrinking an attached
 * photo file in place, a coroutine launch that drops failures, and date parsing and display. None
 * of them keeps state.
 */
package app.ext

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.InputType
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.fenrania.jaldenia.ui.common.views.MainEditText
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/* The add-patient dialog's small helpers, written from its calls. */

/** Words start with a capital letter as they are typed (names). */
fun TextInputEditText.capitalize() {
    // Assigning inputType replaces every earlier flag of the field with these two.
    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
}

/** An attached photo made smaller in place: at most 1920 px a side, JPEG at quality 80. */
fun File.compressImage() {
    // A file that doesn't decode as an image is left untouched.
    val bitmap = BitmapFactory.decodeFile(absolutePath) ?: return
    // The longer side sets the scale. A 4000×3000 photo gives 1920/4000 = 0.48 and becomes
    // 1920×1440; a 1000×800 photo gives a scale capped at 1 and keeps its size.
    val scale = minOf(1f, 1920f / maxOf(bitmap.width, bitmap.height))
    val scaled = if (scale < 1f) {
        Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
    } else {
        bitmap
    }
    // outputStream overwrites the same file, so even an unscaled image is re-encoded as JPEG.
    outputStream().use { scaled.compress(Bitmap.CompressFormat.JPEG, 80, it) }
}

/** Launches [block], dropping its failure (a best-effort side job such as a log write). */
fun LifecycleCoroutineScope.launchSafe(block: suspend () -> Unit): Job = launch {
    try {
        block()
    } catch (e: Exception) {
        // Nothing to show: the job only logs.
    }
}

/** An ISO date ("yyyy-MM-dd"), as the patient keeps its dates. */
fun String.parseLocalDate(): LocalDate = LocalDate.parse(this)

/**
 * Shown as day.month.year, for example 2000-03-07 becomes 07.03.2000.
 */
fun LocalDate.toDisplayString(): String = format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

/** Sets the text only when it differs, so typing in the field is not reset. */
fun MainEditText.setTextIfDifferent(value: String) {
    // Comparing first avoids moving the cursor or firing text watchers when the value is already
    // shown.
    if (text != value) text = value
}
