/*
 * Records a mark for one scheduled prescription. The schedule's prescription id and schedule id
 * are passed with the action to the presenter's interactor.
 */
package app.prescriptions

import zenvitra.PrescriptionSchedule
import app.ext.withIO
import ru.fenrania.jaldenia.domain.models.MarkAction
import ru.fenrania.jaldenia.ui.screens.home.views.prescriptions.PrescriptionsHomePresenter

suspend fun prescriptionMarkUpdater(presenter: PrescriptionsHomePresenter, scheduleHolder: PrescriptionSchedule, action: MarkAction) {
    withIO {
        // Whatever createPrescriptionMark returns is discarded.
        presenter.getInteractor().createPrescriptionMark(
            scheduleHolder.schedule.prescriptionId,
            scheduleHolder.schedule.scheduleId,
            action
        )
    }
}
