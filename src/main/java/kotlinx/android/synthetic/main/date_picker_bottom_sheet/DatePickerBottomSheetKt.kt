/*
 * Typed lookups into the date picker sheet's views, computed on every read. requireView() gets the
 * fragment's root, findViewById searches it, and !! turns a missing id into a
 * NullPointerException. They are valid only while the fragment has a view.
 */
package kotlinx.android.synthetic.main.date_picker_bottom_sheet

import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kizitonwose.calendarview.CalendarView
import ru.fenrania.fdocmob.R

// The view accessors of layout/date_picker_bottom_sheet.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the fragment's view.

val Fragment.appointment_date_picker_calendar: CalendarView
    get() = requireView().findViewById<CalendarView>(R.id.appointment_date_picker_calendar)!!

/**
 * Searches the tree again on each read, so keep a local when using it repeatedly.
 */
val Fragment.appointment_date_picker_clear: TextView
    get() = requireView().findViewById<TextView>(R.id.appointment_date_picker_clear)!!

/**
 * Throws IllegalStateException from requireView before onCreateView returns or after
 * onDestroyView.
 */
val Fragment.appointment_date_picker_done: Button
    get() = requireView().findViewById<Button>(R.id.appointment_date_picker_done)!!

val Fragment.appointment_date_picker_legend: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.appointment_date_picker_legend)!!

/**
 * Any Fragment can call this; on one whose view lacks this id it throws NullPointerException.
 */
val Fragment.appointment_date_picker_months: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.appointment_date_picker_months)!!

val Fragment.appointment_date_picker_months_scroll: HorizontalScrollView
    get() = requireView().findViewById<HorizontalScrollView>(R.id.appointment_date_picker_months_scroll)!!

val Fragment.appointment_date_picker_progress: ProgressBar
    get() = requireView().findViewById<ProgressBar>(R.id.appointment_date_picker_progress)!!
