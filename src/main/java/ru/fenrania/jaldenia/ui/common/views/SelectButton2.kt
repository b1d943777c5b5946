/*
 * A compound select control that inflates its own layout and is updated through static applyState
 * calls instead of per-field setters. Each applyState call rewrites the label, value, images,
 * progress, error, badge and icon gravity from its arguments, then sets the enabled state last.
 * The two value colors are kept on the instance and read by applyState. Their setters also recolor
 * the value text right away, but only when the current enabled state matches the color being set.
 */
package ru.fenrania.jaldenia.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import receipt.ui.getColor
import ru.fenrania.fdocmob.R
import kotlin.math.roundToInt

class SelectButton2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0, 0) {

    /**
     * Value color used while enabled; null falls back to the default text color in applyState, and
     * the setter then leaves the current color alone.
     */
    var valueEnabledColor: Int? = null
        set(clr) {
            field = clr
            if (clr != null && isEnabled) findViewById<TextView>(R.id.select_button_value).setTextColor(clr)
        }
    var valueDisabledColor: Int? = null
        set(clr) {
            field = clr
            if (clr != null && !isEnabled) findViewById<TextView>(R.id.select_button_value).setTextColor(clr)
        }

    /**
     * Both colors are resolved once per instance, before the init block inflates the layout.
     */
    private val defaultTextColor: Int = getColor(context, R.color.default_text)
    private val casperColor: Int = getColor(context, R.color.casper)

    companion object {
        /** The Java callers' form, with the compiled default mask last (the values it marks are passed as given). */
        @JvmStatic
        fun applyState(
            button: SelectButton2, label: CharSequence?, value: CharSequence?, valueFallback: String?, imgStart: Int?,
            imgEnd: Int?, loading: Boolean, progress: Float?, gravity: Int, labelRequired: Boolean, enabled: Boolean,
            error: String?, labelColor: Int?, countOfNotifications: Int, notificationsIconIsVisible: Boolean, mask: Int
        ) = applyState(button, label, value, valueFallback, imgStart, imgEnd, loading, progress,
            if (gravity == 0) Gravity.END else gravity, labelRequired, enabled, error, labelColor, countOfNotifications,
            notificationsIconIsVisible)

        @JvmStatic
        fun applyState(
            button: SelectButton2,
            label: CharSequence?, value: CharSequence?, valueFallback: String? = null,
            imgStart: Int? = null, imgEnd: Int? = null, loading: Boolean = false, progress: Float? = null,
            gravity: Int = Gravity.END, labelRequired: Boolean = false, enabled: Boolean = true, error: String? = null,
            labelColor: Int? = null,
            countOfNotifications: Int = 0,
            notificationsIconIsVisible: Boolean = false
        ) {
            button.findViewById<TextView>(R.id.select_button_label).text = label
            button.findViewById<TextView>(R.id.select_button_label_required).visibility = if (labelRequired) VISIBLE else GONE
            button.findViewById<TextView>(R.id.select_button_label).setTextColor(labelColor ?: button.defaultTextColor)
            // A null imgStart leaves the start image and its visibility as they were, so it does
            // not hide an image from an earlier call.
            imgStart?.let {
                button.findViewById<ImageView>(R.id.select_button_value_start_image).setImageResource(it)
                button.findViewById<ImageView>(R.id.select_button_value_start_image).visibility = VISIBLE
            }
            // A blank value counts as missing. For example, "  " shows valueFallback in the casper
            // color whatever the enabled flag is.
            val hasValue = value?.isNotBlank() == true
            button.findViewById<TextView>(R.id.select_button_value).text = if (hasValue) value else valueFallback
            button.findViewById<TextView>(R.id.select_button_value).setTextColor(when {
                !hasValue -> button.casperColor
                // The color comes from the enabled argument, not from isEnabled, which is only
                // updated at the end of this call.
                enabled -> button.valueEnabledColor ?: button.defaultTextColor
                else -> button.valueDisabledColor ?: button.defaultTextColor
            })
            button.findViewById<TextView>(R.id.select_button_description).text = null
            button.findViewById<TextView>(R.id.select_button_description).visibility = GONE
            imgEnd?.let { button.findViewById<ImageView>(R.id.select_button_check).setImageResource(it) }
            // The end image and the progress bar never show together, because loading hides the
            // check. When disabled, both can be hidden.
            button.findViewById<ImageView>(R.id.select_button_check).visibility = if (enabled && !loading) VISIBLE else GONE
            button.findViewById<ProgressBar>(R.id.select_button_progress).visibility = if (loading) VISIBLE else GONE
            // Progress is a fraction scaled to whole percent, for example 0.456 becomes 46. A null
            // progress leaves the bar's value unchanged.
            progress?.let { button.findViewById<ProgressBar>(R.id.select_button_progress).progress = (progress * 100).roundToInt() }
            button.findViewById<TextView>(R.id.select_button_error).text = error
            button.findViewById<TextView>(R.id.select_button_error).visibility = if (error != null) VISIBLE else GONE
            // Gravity applies only when the icons layout sits in FrameLayout params. Reassigning
            // layoutParams makes the change take effect.
            button.findViewById<LinearLayout>(R.id.select_button_icons_layout).layoutParams =
                button.findViewById<LinearLayout>(R.id.select_button_icons_layout).layoutParams.apply {
                    (this as? FrameLayout.LayoutParams)?.gravity = gravity
                }

            button.findViewById<TextView>(R.id.select_button_badge).visibility = if (notificationsIconIsVisible) VISIBLE else GONE

            if (notificationsIconIsVisible) {
                button.findViewById<TextView>(R.id.select_button_badge).text = countOfNotifications.toString()
                // Counts of two or more digits get the smaller size, for example 9 uses 14f and 10
                // uses 12f.
                button.findViewById<TextView>(R.id.select_button_badge).textSize = if (countOfNotifications > 9) 12f else 14f
            }

            // Set last, so valueEnabledColor and valueDisabledColor assigned later match the state
            // just applied.
            button.isEnabled = enabled
        }
    }

    init {
        // Every findViewById above depends on this layout being inflated into the button.
        inflate(context, R.layout.select_button2, this)
    }
}
