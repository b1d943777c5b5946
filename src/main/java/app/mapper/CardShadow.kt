package app.mapper

import android.view.View
import android.view.ViewGroup
import app.mapper.DataMapper.applyShadow

/**
 * The card shadow of [view] drawn on [group]: [scaleY] is the outline's height ratio and [yShiftDp]
 * its downward shift, the rest as [DataMapper.applyShadow] defaults them.
 */
fun applyCardShadow(view: View, group: ViewGroup, scaleY: Float, yShiftDp: Int) =
    view.applyShadow(alpha = scaleY, group = group, offsetDp = yShiftDp)
