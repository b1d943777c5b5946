package app.prescription.ui

import app.ext.withIO
import java.util.Date
import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.prescriptions.detail.PrescriptionDetailPresenter

class StartDateChangeCoroutine(private val presenter: PrescriptionDetailPresenter, private val startDate: Date, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = with(presenter) {
    viewState.showProgress()
    withIO {
        // The backend gets the start date as epoch milliseconds, while the copied prescription
        // holds it as an ISO-8601 instant string.
        getDependency().changePrescriptionStartDate(prescriptionId, startDate.toInstant().toEpochMilli())
    }
    // only the shown schedule gets the new start date; the stored prescription is left as is
    showSchedule(prescription.copy(startDateTimeByPatient = startDate.toInstant().toString()))
    viewState.hideProgress()
}
}
