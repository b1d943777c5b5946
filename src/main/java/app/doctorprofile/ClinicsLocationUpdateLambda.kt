package app.doctorprofile

import app.ext.withIO
import ru.fenrania.jaldenia.domain.models.ClinicData
import ru.fenrania.jaldenia.ui.screens.entry.doctorprofile.DoctorProfilePresenter

/**
 * Запрашивает местоположение и, если оно получено, показывает клиники с его учетом.
 * */
suspend fun DoctorProfilePresenter.updateClinicsWithNewLocation(clinics: List<ClinicData>) {
    run {
        val result = withIO {
            preferences.requestApproximateLocation()
        }
        // When no location is obtained, nothing is shown and the clinics already on screen stay as
        // they are.
        if (result.hasLocation()) {
            showClinics(clinics, result.location)
        }
    }
}

/** The location update as the block of the presenter's launch. */
class ClinicsLocationUpdateLambda(
    private val presenter: DoctorProfilePresenter,
    private val clinics: List<ClinicData>
) : suspend () -> Unit {
    override suspend fun invoke() = presenter.updateClinicsWithNewLocation(clinics)
}
