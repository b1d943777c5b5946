package app.prescription.ui

import app.ext.withIO
import java.util.concurrent.TimeUnit
import ru.fenrania.jaldenia.domain.models.MarkAction
import ru.fenrania.jaldenia.ui.screens.prescriptions.detail.PrescriptionDetailPresenter

private suspend fun PrescriptionDetailPresenter.changeScheduleTime(hours: Int, minutes: Int,
                                                                   markId: Long) {
    viewState.showProgress()
    // The time of day becomes milliseconds from midnight. For example, 8:30 gives 510 minutes,
    // which is 30,600,000 ms. Widening minutes to Long makes the sum a Long.
    val timeOffset = TimeUnit.MINUTES.toMillis(hours * 60 + minutes.toLong())
    withIO {
        getDependency().createPrescriptionMark(
            prescriptionId, markId, MarkAction.EDIT_SCHEDULE_TIME,
            newTime = timeOffset)
    }
    viewState.hideProgress()
}
