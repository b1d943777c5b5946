/*
 * A styled tab or menu card whose properties write straight into views of its inflated layout.
 * Each setter stores the value and then changes the matching view, so setters can only run after
 * inflation. The init block inflates first and then reads each XML attribute through the setters,
 * which applies all styling in one pass. Field defaults are given at declaration, but those
 * initializers do not call setters. The setters in init push each resolved value, or its fallback,
 * onto the views.
 */
package ru.fenrania.jaldenia.ui.common.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import c1.ViewStyleables
import app.mapper.applyCardShadow
import app.ui.extensions.AppExtensions.dpToPx
import app.ui.setDrawablePadding
import app.ui.setTextPadding
import app.ui.setVisibleOrGone
import ru.fenrania.fdocmob.R

class TabMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    @DrawableRes
    var icon: Int = 0
        set(value) {
            field = value
            // Resource id 0 is skipped, so the image from the layout stays.
            if (value != 0) findViewById<ImageView>(R.id.tab_menu_icon)!!.setImageResource(field)
        }

    var title: String? = null
        set(value) {
            // Null is stored as "". The same text also becomes the icon's content description.
            field = value ?: ""
            findViewById<ImageView>(R.id.tab_menu_icon)!!.contentDescription = field
            findViewById<TextView>(R.id.tab_menu_title)!!.text = field
        }

    var subtitle: String? = null
        set(value) {
            field = value
            // The subtitle is shown only while non-null and is otherwise removed from layout with
            // GONE.
            findViewById<TextView>(R.id.tab_menu_subtitle)!!.setVisibleOrGone(value != null, View.GONE)
            findViewById<TextView>(R.id.tab_menu_subtitle)!!.text = value
        }

    @Px
    var viewHeight = dpToPx(72).toInt()
        set(value) {
            field = value
            findViewById<ConstraintLayout>(R.id.tab_menu_container)!!.layoutParams = findViewById<ConstraintLayout>(R.id.tab_menu_container)!!.layoutParams.apply {
                height = value
            }
        }

    /**
     * Whatever is assigned, including the -2 default, is written to both the icon's width and
     * height.
     */
    var iconSize: Int = -2
        set(value) {
            field = value
            findViewById<ImageView>(R.id.tab_menu_icon)!!.apply {
                layoutParams = this.layoutParams.apply {
                    width = value
                    height = value
                }
            }
            // The container only grows. With a container height of 40 and an iconSize of 48, it
            // becomes 48×48. An iconSize of 32 leaves it unchanged.
            if (iconSize > findViewById<FrameLayout>(R.id.tab_menu_icon_container)!!.layoutParams.height) {
                findViewById<FrameLayout>(R.id.tab_menu_icon_container)!!.apply {
                    layoutParams = this.layoutParams.apply {
                        width = value
                        height = value
                    }
                }
            }
        }

    var elevationScaleY: Float = 0.65f
        set(value) {
            field = value
            // Both elevation setters reapply the shadow using the other property's current value.
            // In init, the shadow is applied twice, and the second pass uses both final values.
            applyCardShadow(
                this, findViewById<ConstraintLayout>(R.id.tab_menu_container)!!, scaleY = value, yShiftDp = elevationYShiftDp
            )
        }

    var elevationYShiftDp: Int = 0
        set(value) {
            field = value
            applyCardShadow(
                this, findViewById<ConstraintLayout>(R.id.tab_menu_container)!!, scaleY = elevationScaleY, yShiftDp = value
            )
        }

    @ColorInt
    var bgColor: Int = Color.WHITE
        set(value) {
            field = value
            findViewById<ConstraintLayout>(R.id.tab_menu_container)!!.backgroundTintList = ColorStateList.valueOf(value)
        }

    @Px
    var hMargin = dpToPx(16).toInt()
        set(value) {
            field = value
            // The cast requires the container to use margin-capable layout params, otherwise it
            // throws ClassCastException.
            findViewById<ConstraintLayout>(R.id.tab_menu_container)!!.layoutParams = (findViewById<ConstraintLayout>(R.id.tab_menu_container)!!.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = value
                marginEnd = value
            }
        }

    @Px
    var hPadding = dpToPx(16).toInt()
        set(value) {
            field = value
            findViewById<ConstraintLayout>(R.id.tab_menu_container)!!.apply {
                // Only the horizontal padding changes. Top and bottom padding are kept.
                setPaddingRelative(value, paddingTop, value, paddingBottom)
            }
        }

    @Px
    var iconPadding = dpToPx(12).toInt()
        set(value) {
            field = value
            // The same spacing goes to both the title and the subtitle.
            findViewById<TextView>(R.id.tab_menu_title)!!.setDrawablePadding(value)
            findViewById<TextView>(R.id.tab_menu_subtitle)!!.setDrawablePadding(value)
        }

    @Px
    var titlePadding: Int = 0
        set(value) {
            field = value
            findViewById<TextView>(R.id.tab_menu_title)!!.setTextPadding(value)
        }

    init {
        inflate(context, R.layout.view_tab_menu, this)
        // Assigning through properties runs each setter on the freshly inflated views. Dimension
        // fallbacks reuse the current field default, so an attribute left out keeps values such as
        // 72dp or 16dp.
        context.obtainStyledAttributes(attrs, ViewStyleables.TabMenuView, 0, 0).apply {
            icon = getResourceId(6, 0)
            title = getString(10)
            subtitle = getString(9)
            viewHeight = getDimensionPixelSize(3, viewHeight)
            iconSize = getDimensionPixelSize(8, iconSize)
            elevationScaleY = getFloat(1, 0.65f)
            elevationYShiftDp = getInt(2, 0)
            bgColor = getColor(0, Color.WHITE)
            hMargin = getDimensionPixelSize(4, hMargin)
            hPadding = getDimensionPixelSize(5, hPadding)
            iconPadding = getDimensionPixelSize(7, iconPadding)
            titlePadding = getDimensionPixelSize(11, 0)
            // The typed array is recycled only after every attribute has been read.
            recycle()
        }
    }
}
