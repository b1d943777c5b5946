/*
 * Toggles whether a doctor is a favorite for the current profile. It reads the stored state,
 * reports the press to analytics with the new state, and updates the remote source before the
 * local store. It returns the state after the toggle.
 */
package app.interactors

import app.api.DoctorDataSource
import app.storage.FavoriteDoctorsStorageRepository
import ru.fenrania.jaldenia.domain.models.DoctorLikePressed

class FavoriteDoctorsInteractor(
    val favoriteDoctorsStorageRep: FavoriteDoctorsStorageRepository,
    private val doctorNetRep: DoctorDataSource,
    val profileInteractor: ProfileInteractor,
    private val analyticsInteractor: AnalyticsReporter,
) {

    suspend fun toggleState(doctorId: Long): Boolean {
        val pid = profileInteractor.getCurrentPid()

        val isFavorite: Boolean =
            favoriteDoctorsStorageRep.isFavorite(profileInteractor.getCurrentPid(), doctorId)

        analyticsInteractor.reportEvent(DoctorLikePressed(!isFavorite))

        // The network call runs first, so if it throws, the local store keeps its old state.
        if (!isFavorite) {
            doctorNetRep.addFavorite(doctorId)
            favoriteDoctorsStorageRep.addFavorite(pid, doctorId)
        } else {
            doctorNetRep.removeFavorite(doctorId)
            favoriteDoctorsStorageRep.removeFavorite(pid, doctorId)
        }
        return !isFavorite
    }
}
