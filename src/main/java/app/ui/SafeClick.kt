package app.ui

import android.view.View
import extensions.onSingleClick

/** A click listener that ignores a second tap within 500 ms (the tree's [onSingleClick]). */
fun View.setOnSafeClickListener(action: () -> Unit) = onSingleClick(action = action)
