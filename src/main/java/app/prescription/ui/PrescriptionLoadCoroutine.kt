package app.prescription.ui

import ru.fenrania.jaldenia.domain.models.Prescription
import ru.fenrania.jaldenia.domain.models.toPrescription
import ru.fenrania.jaldenia.ui.screens.prescriptions.detail.PrescriptionDetailPresenter

private suspend fun PrescriptionDetailPresenter.loadPrescription() {
    // Data passed in with the screen is used as is. Otherwise the prescription is fetched by id,
    // and a missing one throws IllegalArgumentException.
    prescription = if (prescriptionData != null) {
        prescriptionData!!.toPrescription()
    } else {
        requireNotNull(lazyDependency.value.getPrescription(prescriptionId)) { "prescription not found" }
    }

    showSchedule(prescription)
}
