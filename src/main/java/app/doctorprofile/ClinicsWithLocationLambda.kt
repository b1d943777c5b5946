package app.doctorprofile

import app.ext.withIO
import app.interactors.LastKnownLocationAction
import app.interactors.LocationResult
import ru.fenrania.jaldenia.ui.screens.entry.doctorprofile.DoctorProfilePresenter

/**
 * Получает результат запроса местоположения
 * */
suspend fun DoctorProfilePresenter.lastKnownLocationResult(): LocationResult {
    // The location lookup runs on the IO dispatcher; the caller receives the result without any
    // check.
    return withIO { preferences.value.executeLocationOperation(LastKnownLocationAction(preferences.value)) }
}
