/*
 * Small view helpers that leave every visibility change to setVisible, with GONE as the hidden
 * state.
 */
package app.ui

import android.view.View
import android.widget.TextView

/** Shows the view when [isVisible], else hides it as GONE. */
fun View.show(isVisible: Boolean) = setVisible(isVisible)

/** Sets the text and shows the view; a null or empty text hides it instead. */
fun TextView.setTextAndManageVisibility(value: CharSequence?) {
    text = value
    // Visibility follows the value just set, so an empty string hides the view even though its
    // text is now empty.
    setVisible(!value.isNullOrEmpty())
}

/** Clips the view's drawing to its outline (e.g. rounded corners of its background). */
fun View.enableClipToOutline() {
    clipToOutline = true
}

/** Runs [action] on a click; for callbacks written as Java classes (Function0 of any result). */
fun View.setClickCallback(action: Function0<*>) = setOnClickListener { action.invoke() }
