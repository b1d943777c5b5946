package app.interactors

import ru.fenrania.jaldenia.domain.models.Prescription
import ru.fenrania.jaldenia.domain.models.ScheduleData

/**
 * Like the plain save action, but the schedules go through saveHistorySchedules before the
 * prescriptions are saved.
 */
private class SavePrescriptionsHistoryPageAction(
    private val interactor: PrescriptionsInteractor, private val schedulesByPrescriptionId: Map<Long, List<ScheduleData>>,
    private val prescriptions: List<Prescription>
) {

    suspend operator fun invoke() {
        interactor.prescriptionsScheduleStorageRepository.saveHistorySchedules(schedulesByPrescriptionId)
        interactor.prescriptionsStorageRepository.save(prescriptions)
    }
}
