package schedule.view

import ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterPresenter

    /**
     * Fetches details for the doctor in params from the doctor repository and returns them.
     */
    internal suspend fun ScheduleFilterPresenter.loadDoctorDetails() =
            dataInteractor.doctorRepository.getDoctorDetails(params.doctor.id)
