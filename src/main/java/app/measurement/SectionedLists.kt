package app.measurement

import androidx.recyclerview.widget.RecyclerView
import java.time.ZonedDateTime

/** The section a dated row falls in: its month and year ("LLLL yyyy"); no date gives "". */
fun ZonedDateTime?.toSectionTitle(): String = this?.let { AppHelpers.formatMonthYear(it) } ?: ""

/** Back to the first row. */
fun RecyclerView.scrollToStart() = scrollToPosition(0)
