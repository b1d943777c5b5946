/*
 * Records a mark with the given action for the item's prescription and schedule inside withIO,
 * returning whatever createPrescriptionMark returns.
 */
package zenvitra

import app.ext.withIO
import ru.fenrania.jaldenia.domain.models.MarkAction
import ru.fenrania.jaldenia.ui.screens.prescriptions.today.ZenviTraPresenter

/** Обновляет отмеченное для пациента расписание */
suspend fun ZenviTraPresenter.updateScheduleMark(
    event: QuaneTecItem,
    action: MarkAction
) = withIO {
    // Timestamp, usage time and fact id come from the item's current mark and are null when it has
    // none.
    markDataSource.value
        .createPrescriptionMark(
            prescriptionId = event.event.prescriptionId,
            scheduleId = event.event.scheduleId,
            action = action,
            markTimestamp =  event.data?.markTimestamp,
            usageTime = event.data?.usageTime,
            factId = event.data?.factId
        )
}
