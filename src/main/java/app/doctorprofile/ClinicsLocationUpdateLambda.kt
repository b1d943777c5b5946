package app.doctorprofile

import app.ext.withIO
import app.interactors.ApproximateLocationRequestAction
import ru.fenrania.jaldenia.domain.models.ClinicData
import ru.fenrania.jaldenia.ui.screens.entry.doctorprofile.DoctorProfilePresenter

/**
 * Запрашивает местоположение и, если оно получено, показывает клиники с его учетом.
 * */
fun DoctorProfilePresenter.updateClinicsWithNewLocation(clinics: List<ClinicData>) {
    launch {
        val result = withIO {
            preferences.value.executeLocationOperation(
                ApproximateLocationRequestAction(
                    preferences.value
                )
            )
        }
        // When no location is obtained, nothing is shown and the clinics already on screen stay as
        // they are.
        if (result.hasLocation()) {
            showClinics(clinics, result.location)
        }
    }
}
