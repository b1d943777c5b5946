/*
 * Small View helpers: two identical click binders that drop the action's result, and a color
 * lookup.
 */
package receipt.ui

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat

// A tap on the view runs the action.
fun View.bindClick(action: () -> Any?) = setOnClickListener { action() }

// A tap on the action button runs the action.
fun View.bindActionClick(action: () -> Any?) = setOnClickListener { action() }

/**
 * A null context throws NullPointerException at !!.
 */
fun getColor(context: Context?, colorRes: Int): Int = ContextCompat.getColor(context!!, colorRes)
