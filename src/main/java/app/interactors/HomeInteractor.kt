/*
 * Refreshes local copies of server data: active appointments go into the appointment store, and
 * the profile is handed to the profile interactor. Cancelling an appointment calls the API first,
 * then refetches active appointments, then updates the referrals cache.
 */
package app.interactors

import app.api.AppointmentApi
import app.api.ProfileRepository
import app.storage.ActiveAppointmentsStore
import app.storage.LastCacheUpdateMsStorage
import ru.fenrania.jaldenia.domain.models.UserData

class HomeInteractor(
        val appointmentsStorage: ActiveAppointmentsStore,
        @JvmField val lastCacheUpdateMsStorage: LastCacheUpdateMsStorage,
        private val schedulerNetRep: AppointmentApi,
        private val profileNetRep: ProfileRepository,
        private val profileInteractor: ProfileInteractor,
        private val referralsInteractor: ReferralsInteractor
) {

    suspend fun cancelAppointment(appointmentId: Long) {
        // If this call throws, the exception propagates and neither cache is refreshed.
        schedulerNetRep.cancelAppointment(appointmentId)
        updateActiveUserAppointmentsCache()
        referralsInteractor.updateCache()
    }

    suspend fun updateActiveUserAppointmentsCache() {
        val appointmentData = schedulerNetRep.getActiveAppointments()
        appointmentsStorage.save(appointmentData)
    }

    suspend fun updateProfileCache() {
        val profile: UserData = profileNetRep.getProfile()
        profileInteractor.replaceSavedProfileData(profile)
    }
}
