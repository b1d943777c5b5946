/*
 * A constant holder with one service-type code, and a SelectButton.bind extension that fills the
 * static positional bind and then sets the value's line count and the selector's visibility.
 */
package ru.fenrania.jaldenia.ui.screens.entry.schedulefilter

import android.view.View
import android.widget.TextView
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.common.views.SelectButton

// Service-type codes of ScheduleFilterParams.serviceType (ServiceTypes: 1 Referral, 2 Direction).
object ActionKind {
    const val AppointmentMake = 2
}

// Binds a filter selector: the default text is the placeholder shown while no value is chosen.
fun SelectButton.bind(label: String, value: String?, default: String, isMultiline: Boolean = false, isVisible: Boolean = true) {
    // The value view must exist in the button's layout, or the TextView cast after this call
    // throws; isMultiline false cuts the value to one line, true removes the limit.
    SelectButton.bind(this, label, value, null, default, null, false, true, 0)
    (findCachedView(R.id.select_button_value) as TextView).maxLines = if (isMultiline) Int.MAX_VALUE else 1
    // GONE rather than INVISIBLE, so a hidden selector takes no space in the layout.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
