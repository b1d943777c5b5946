package app.doctorprofile

import app.ext.withIO
import app.interactors.LocationResult
import ru.fenrania.jaldenia.ui.screens.entry.doctorprofile.DoctorProfilePresenter

/**
 * Получает результат запроса местоположения
 * */
suspend fun DoctorProfilePresenter.lastKnownLocationResult(): LocationResult {
    // The location lookup runs on the IO dispatcher; the caller receives the result without any
    // check.
    return withIO { preferences.getLastKnownLocation() }
}

/** The location lookup as a block for withIO. */
class ClinicsWithLocationLambda(private val presenter: DoctorProfilePresenter) : suspend () -> LocationResult {
    override suspend fun invoke() = presenter.lastKnownLocationResult()
}
