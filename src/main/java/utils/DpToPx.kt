package utils

import app.ui.extensions.AppExtensions

/** This many dp in pixels, at the system display density (see AppExtensions.dpToPx). */
fun Int.dpToPx(): Float = AppExtensions.dpToPx(this)

/** The same as a property, as `16.dpToPx` reads it. */
val Int.dpToPx: Float get() = AppExtensions.dpToPx(this)
