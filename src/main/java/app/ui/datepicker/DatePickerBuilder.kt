/*
 * Collects dialog settings through chained calls that each return the builder, and only build
 * reads them to create a DatePickerDialog. setContext or withContext must come before build. Every
 * other call is optional, calls may come in any order, and where a setting is given twice the last
 * call wins.
 */
package app.ui.datepicker

import android.app.DatePickerDialog
import android.content.Context
import android.view.Window
import java.util.Calendar

/**
 * Builds the birthday picker dialog (registration and recovery). The recovery screen calls the
 * same steps by other names: withContext = setContext, withDefaults = hideHeader, withTheme =
 * hideTitle, withFlags = showDivider. [defaultsMask] is the default-arguments mask the call was
 * compiled with; the builder reads nothing from it.
 */
class DatePickerBuilder(@Suppress("unused") private val defaultsMask: Int = 0) {

    private var context: Context? = null
    private var spinnerMode = false
    private var showTitle = true
    private var spinnersShown = false
    private var minDate: Long? = null
    private var maxDate: Long? = null

    fun setContext(context: Context) = apply { this.context = context }

    /** Spinners instead of the calendar, which has no date header. */
    fun hideHeader() = apply { spinnerMode = true }

    fun hideTitle() = apply { showTitle = false }

    fun setMinDate(minDate: Long) = apply { this.minDate = minDate }

    fun setMaxDate(maxDate: Long) = apply { this.maxDate = maxDate }

    /** The spinners are shown with their dividers. */
    fun showDivider() = apply { spinnersShown = true }

    fun withContext(context: Context) = setContext(context)

    fun withDefaults() = hideHeader()

    fun withTheme() = hideTitle()

    fun withFlags() = showDivider()

    /** The dialog opens on the latest allowed date (today when no max date is set). */
    fun build(): DatePickerDialog {
        // Without a context, build throws IllegalArgumentException with the message below.
        val ctx = requireNotNull(context) { "context is required" }
        // For example, with maxDate set, the calendar moves to that instant and the dialog opens
        // on its year, month and day; without maxDate these fields hold the current date.
        val start = Calendar.getInstance().apply { maxDate?.let { timeInMillis = it } }
        // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects, so it is
        // passed through unchanged.
        val dialog = if (spinnerMode) {
            DatePickerDialog(ctx, android.R.style.Theme_Holo_Light_Dialog, null,
                start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH))
        } else {
            DatePickerDialog(ctx, null,
                start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH))
        }
        if (!showTitle) dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val picker = dialog.datePicker
        // The limits are applied to the picker after construction, and a limit left null keeps the
        // picker's own bound.
        minDate?.let { picker.minDate = it }
        maxDate?.let { picker.maxDate = it }
        // Only true is ever written, so without showDivider the picker keeps its default.
        if (spinnersShown) picker.spinnersShown = true
        return dialog
    }
}
