package app.ui

import androidx.fragment.app.FragmentManager
import java.time.LocalDate

/** [showDatePicker] called on its fragment manager, the add-patient dialog's form. */
fun FragmentManager.showDatePicker(selection: LocalDate?, startDate: LocalDate?, endDate: LocalDate?, onSelected: (LocalDate) -> Unit) =
    showDatePicker(this, selection, startDate, endDate, onSelected)
