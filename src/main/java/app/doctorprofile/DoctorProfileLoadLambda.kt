package app.doctorprofile

import app.ext.withIO
import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.entry.doctorprofile.DoctorProfilePresenter

/**
 * Загружает полную модель доктора, затем его клиники, и после этого отображает основной контент
 * */
suspend fun DoctorProfilePresenter.loadContent() {
    run {
        viewState.showProgress()
        doctor =
            withIO { locationService.doctorRepository.fetchDoctor(params.doctorId) }
        // A doctor without specialties keeps the current specialty selection unchanged.
        if (doctor.specialtyPreviews.isNotEmpty()) {
            selectSpecialty(doctor.specialtyPreviews[0])
        }
        // Clinics are loaded before the main content is shown.
        loadClinics(doctor.clinics)
        viewState.showMainContent(doctor)
    }
}

/** The profile load as the block of the presenter's launch (LoadContentFunction passes no completion). */
class DoctorProfileLoadLambda(
    private val presenter: DoctorProfilePresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend () -> Unit {
    override suspend fun invoke() = presenter.loadContent()
}
