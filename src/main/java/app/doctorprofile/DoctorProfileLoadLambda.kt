package app.doctorprofile

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.entry.doctorprofile.DoctorProfilePresenter

/**
 * Загружает полную модель доктора, затем его клиники, и после этого отображает основной контент
 * */
fun DoctorProfilePresenter.loadContent() {
    launch {
        viewState.showProgress()
        doctor =
            withIO { locationService.value.loadFullDoctor(profileInteractor.id) }
        // A doctor without specialties keeps the current specialty selection unchanged.
        if (doctor.specialtyPreviews.isNotEmpty()) {
            selectSpecialty(doctor.specialtyPreviews[0])
        }
        // Clinics are loaded before the main content is shown.
        loadClinics(doctor.clinics)
        viewState.showMainContent(doctor)
    }
}
