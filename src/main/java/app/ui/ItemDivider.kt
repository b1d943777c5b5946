/*
 * RecyclerView decoration that paints a drawable between adjacent children: horizontal lines under
 * items in a vertical list, or vertical bars before items in a horizontal one. It draws only in
 * onDraw and reserves no item offsets, so the divider overlaps whatever lies beneath it.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemDivider(
    private val divider: Drawable,
    private val insetLeft: Int,
    private val insetRight: Int,
    private val vertical: Boolean,
) : RecyclerView.ItemDecoration() {

    private val insetTop = 0
    private val insetBottom = 0

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (vertical) {
            val left = parent.paddingLeft + insetLeft
            val right = parent.width - parent.paddingRight - insetRight

            // Index of the second-to-last child: with 3 children, dividers go under children 0 and
            // 1; with fewer than 2, nothing is drawn.
            val lastChildIndex = parent.childCount - 2
            if (lastChildIndex < 0) { return }

            for (i in 0..lastChildIndex) {
                val child: View = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams

                val top: Int = child.bottom + params.bottomMargin
                val bottom: Int = top + divider.intrinsicHeight

                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        } else {
            val top = parent.paddingTop + insetTop
            val bottom = parent.height - parent.paddingBottom - insetBottom

            // Starts at 1, so each divider sits before a child and the first child gets none. Its
            // right edge is the child's left plus its left margin, and its width is the drawable's
            // intrinsic width.
            for (i in 1 until parent.childCount) {
                val child: View = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams

                val right: Int = child.left + params.leftMargin
                val left: Int = right - divider.intrinsicWidth

                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
    }
}
