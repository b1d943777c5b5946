package mapper

import app.ui.extensions.AppExtensions
import prescription.model.UiPrescription
import ru.fenrania.jaldenia.domain.models.Prescription

/** Wraps each prescription for the list screens (AppExtensions.toPrescriptionItems). */
fun List<Prescription>.toPrescriptionItems(): List<UiPrescription> = AppExtensions.toPrescriptionItems(this)
