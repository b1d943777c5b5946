/*
 * A RecyclerView shows no rows without a layout manager, so this supplies a default one.
 */
package viewutils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Readies a list for its rows: a vertical LinearLayoutManager unless it has a layout manager already. */
fun RecyclerView.initialize() {
    // A manager set earlier is kept, so repeated calls change nothing.
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
}
