/*
 * Schedules a new measure-and-layout pass and a redraw for this view.
 */
package helpers

import android.view.View

/** Lays the view out anew and redraws it, after its children were replaced. */
fun View.refreshLayout() {
    requestLayout()
    invalidate()
}
