/*
 * Sets a TextView's gap to its drawables and its start padding. setTextPadding reuses the current
 * top, end and bottom padding, so only the start changes.
 */
package app.ui

import android.widget.TextView

/** The space between the text and its compound drawables. */
fun TextView.setDrawablePadding(padding: Int) {
    compoundDrawablePadding = padding
}

/** The space before the text (at its start); the other paddings are kept. */
fun TextView.setTextPadding(padding: Int) {
    setPaddingRelative(padding, paddingTop, paddingEnd, paddingBottom)
}
