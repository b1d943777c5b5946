/*
 * Saves the schedules and then the prescriptions through the interactor's storages. The operator
 * invoke lets an instance be called like a function.
 */
package app.interactors

import ru.fenrania.jaldenia.domain.models.Prescription
import ru.fenrania.jaldenia.domain.models.ScheduleData

private class SavePrescriptionsAction(
    private val interactor: PrescriptionsInteractor, private val schedulesByPrescriptionId: Map<Long, List<ScheduleData>>,
    private val prescriptions: List<Prescription>
) {

    suspend operator fun invoke() {
        interactor.prescriptionsScheduleStorageRepository.saveSchedules(schedulesByPrescriptionId)
        interactor.prescriptionsStorageRepository.save(prescriptions)
    }
}
