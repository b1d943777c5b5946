/*
 * Both functions pass their receiver straight to AppExtensions, which holds all the logic.
 */
package app.ui.extensions

import android.widget.CheckBox

// The Kotlin callers' extension forms of two AppExtensions members.

fun Int.dpToPx(): Float = AppExtensions.dpToPx(this)

fun CheckBox.setCheckedSafely(value: Boolean) = AppExtensions.setCheckedSafely(this, value)
