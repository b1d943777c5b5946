/*
 * Keeps the prescription detail screen in step with the marks cache: every emission of the marks
 * flow refetches the prescription by id and redraws its schedule.
 */
package app.prescription.ui

import app.ext.launchUIWithHandler
import app.ext.withIO
import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling
import ru.fenrania.jaldenia.ui.screens.prescriptions.detail.PrescriptionDetailPresenter

class MarksFlowSubscribeCoroutine(private val presenter: PrescriptionDetailPresenter, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = with(presenter) {
    // collect suspends for as long as the flow keeps emitting. Each emission starts its own reload
    // through launchUIWithHandler, using the presenter's error handler.
    getDependency().getMarksCacheFlow().collect {
        // reload the prescription whenever the marks change
        launchUIWithHandler(ErrorHandling.createHandler(this)) {
            // The field is assigned before showSchedule, so later steps read the same prescription
            // that is shown.
            prescription = withIO {
                requireNotNull(getDependency().getPrescription(prescriptionId)) { "prescription not found" }
            }
            showSchedule(prescription)
        }

    }
}
}
