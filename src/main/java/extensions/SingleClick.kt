/*
 * Debounces a view's clicks with a timestamp held per listener.
 */
package extensions

import android.os.SystemClock
import android.view.View

/** Click listener that ignores taps coming within [interval] ms of the last one it took. */
fun View.onSingleClick(interval: Long = 500L, action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // With 500, a tap 200 ms after an accepted one is dropped, leaving lastClick unchanged.
        if (now - lastClick >= interval) {
            lastClick = now
            action()
        }
    }
}
