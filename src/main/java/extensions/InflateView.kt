package extensions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.ui.showDatePickerDialog as showDatePickerDialogOf

/**
 * Inflates [resource] without a parent, as the view type the caller names (the prescription
 * cancellation's reason rows); the untyped form is `app.ui.inflateView`.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> Context.inflateView(resource: Int): T =
    LayoutInflater.from(this).inflate(resource, null, false) as T

/** The date picker dialog of `app.ui`, called with the context first (the prescription cancellation). */
fun showDatePickerDialog(
    context: Context,
    calendar: java.util.Calendar,
    minDate: java.util.Date?,
    maxDate: java.util.Date?,
    onDateSet: (year: Int, month: Int, dayOfMonth: Int) -> Unit
) = with(context) { showDatePickerDialogOf(calendar, minDate, maxDate, onDateSet) }
