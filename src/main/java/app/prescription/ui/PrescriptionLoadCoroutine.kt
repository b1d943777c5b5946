/*
 * Fills the presenter's prescription, preferring the supplied prescriptionData and otherwise
 * fetching by prescriptionId, then draws its schedule.
 */
package app.prescription.ui

import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.domain.models.Prescription
import ru.fenrania.jaldenia.domain.models.toPrescription
import ru.fenrania.jaldenia.ui.screens.prescriptions.detail.PrescriptionDetailPresenter

class LoadPrescriptionJob(private val presenter: PrescriptionDetailPresenter, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = with(presenter) {
    prescription = if (prescriptionData != null) {
        prescriptionData!!.toPrescription()
    } else {
        // This fetch runs without withIO. A null result throws IllegalArgumentException with the
        // message "prescription not found".
        requireNotNull(lazyDependency.value.getPrescription(prescriptionId)) { "prescription not found" }
    }

    showSchedule(prescription)
}
}
