package app.ui

import android.view.View

/** The visibility helpers of ViewUtils for Kotlin callers that name the holder (`ViewUtils.x(view, ...)`). */
object ViewVisibility {

    /** Shown, or kept in the layout but invisible. */
    @JvmStatic
    fun setVisibleOrHidden(view: View, isVisible: Boolean) = view.setVisibleOrHidden(isVisible)
}
