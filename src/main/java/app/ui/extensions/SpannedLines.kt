package app.ui.extensions

import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import androidx.core.text.inSpans

/** Appends [text] and a line break. */
fun SpannableStringBuilder.appendLine(text: CharSequence): SpannableStringBuilder = append(text).append('\n')

/** Appends a line break [sizeDp] high: a gap of that size between the lines around it. */
fun SpannableStringBuilder.appendSizedNewline(sizeDp: Int): SpannableStringBuilder =
    inSpans(AbsoluteSizeSpan(sizeDp, true)) { append("\n") }
