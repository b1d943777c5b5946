package app.interactors

import app.api.ProfileRepository
import com.google.firebase.messaging.FirebaseMessaging
import events.NotificationsDisableEvent
import events.UserChangedEvent
import ru.fenrania.jaldenia.domain.models.UserData
import ru.fenrania.jaldenia.domain.models.isNotificationsEnabled
import app.storage.CurrentPidStorage
import app.storage.CurrentSessionStorage
import app.storage.FamilyCandidatesRepository
import app.storage.FavoriteDoctorsStorageRepository
import app.storage.ProfileDocumentsStorageRepository
import app.storage.SeeYouStorageRepository
import app.storage.UserRepository
import kotlinx.coroutines.tasks.await

/**
 * Coordinates profile network calls with the local stores, keeping them in step after each change.
 */
class ProfileInteractor constructor(
    private val profileNetRep: ProfileRepository,
    private val userStorageRep: UserRepository,
    private val favoriteDoctorsStorageRep: FavoriteDoctorsStorageRepository,
    private val familyCandidatesStorageRep: FamilyCandidatesRepository,
    private val seeYouStorageRep: SeeYouStorageRepository,
    private val currentPidStorageRep: CurrentPidStorage,
    private val currentSessionStorageRep: CurrentSessionStorage,
    private val profileDocumentsStorageRepository: ProfileDocumentsStorageRepository,
    private val userChangedEvent: UserChangedEvent,
    private val notificationsDisableEvent: NotificationsDisableEvent,
    private val systemInteractor: SystemInteractor
) {

    /** The profile network repository, for the screens that call it directly. */
    val profileNet: ProfileRepository get() = profileNetRep
    /** The same network repository, by the name the documents screens read it. */
    val repository: ProfileRepository get() = profileNetRep
    /** The stored documents, which the documents history observes. */
    val documentsStorage: ProfileDocumentsStorageRepository get() = profileDocumentsStorageRepository

    suspend fun getUserServiceContractTypeId(): Int? =
        getCurrentUser()?.serviceContractTypeId

    // An unknown user counts as having notifications enabled
    suspend fun getNotificationsStatusForUser(pid: Long): Boolean {
        val user = userStorageRep.get(pid)
        return user == null || user.isNotificationsEnabled
    }

    suspend fun isAnyUserNotificationsEnabled(): Boolean =
        getSavedUsers().any { it.isNotificationsEnabled }

    suspend fun removeSeeYouMember(pid: Long) {
        profileNetRep.removeSeeYouMember(pid)
        seeYouStorageRep.remove(pid)
    }

    suspend fun toggleNotificationsEnabled(pid: Long, enabled: Boolean) {
        // Without a session nothing is sent and local state is left as is.
        val sessionId = getCurrentSessionId() ?: return
        profileNetRep.toggleNotifications(sessionId, pid, enabled)
        // Local storage changes only after the server call returns, so a failed request leaves the
        // stored flag unchanged.
        userStorageRep.setNotifications(pid, enabled)
    }

    suspend fun disableAllUsersNotifications() {
        val sessionId = getCurrentSessionId() ?: return
        // Each user is switched off on the server before local storage. If a call throws, earlier
        // users stay disabled, later ones are untouched, and the event is not fired.
        userStorageRep.getAll().forEach { userData ->
            profileNetRep.toggleNotifications(sessionId, userData.pid, false)
            userStorageRep.setNotifications(userData.pid, false)
        }
        notificationsDisableEvent.invoke()
    }

    fun changeCurrentPidSync(pid: Long) {
        currentPidStorageRep.setValue(pid)
        // Listeners are notified only after the new pid is stored, so they read the updated value.
        userChangedEvent.invoke()
    }

    /** The name the family sheet switches the profile by. */
    fun changeCurrentPid(pid: Long) = changeCurrentPidSync(pid)

    suspend fun updateNickname(pid: Long, nickname: String) {
        profileNetRep.updateNickname(pid, nickname)
        userStorageRep.setNickname(pid, nickname)
    }

    suspend fun updateAvatar(pid: Long, url: String) {
        val response = profileNetRep.updateAvatar(pid, url)
        // The server's full profile replaces everything saved locally.
        replaceSavedProfileData(response)
    }

    suspend fun addFamilyMember(name: String, pid: Long, relation: String) {
        val response = profileNetRep.addFamilyMember(name, pid, relation)
        replaceSavedProfileData(response)
    }

    suspend fun removeFamilyMember(pid: Long) {
        profileNetRep.removeFamilyMember(pid)
        userStorageRep.remove(pid)
    }

    suspend fun remove() {
        profileNetRep.remove()
        // The session is cleared only once the server call returns. If it throws, the user stays
        // signed in locally.
        systemInteractor.clearCurrentSession()
    }

    suspend fun logout() {
        profileNetRep.logout()
        // Same ordering as remove: a failed logout request keeps the current session.
        systemInteractor.clearCurrentSession()
    }

    suspend fun registerPushToken() {
        val messaging = FirebaseMessaging.getInstance()
        // Suspends until the messaging token task completes, then sends it to the server.
        val token = messaging.token.await()
        profileNetRep.registerPushToken(token)
    }

    // Returns true when fewer documents than requested came back
    suspend fun loadDocumentsNextPage(page: Int): Boolean {
        // The number of documents already stored is sent with the page request.
        val count = profileDocumentsStorageRepository.getCount()
        val documents = profileNetRep.getProfileDocuments(page, count).documents
        profileDocumentsStorageRepository.saveDocuments(documents)
        return documents.size < page
    }

    suspend fun refreshDocumentsCache(page: Int): Boolean {
        val documents = profileNetRep.getProfileDocuments(page).documents
        profileDocumentsStorageRepository.cacheDocuments(documents)
        return documents.size < page
    }

    suspend fun getSavedUsers(): List<UserData> = userStorageRep.getAll()

    fun getCurrentPid() = currentPidStorageRep.getValue()

    /** The current pid, or null once signed out (the screens still open then read it). */
    fun getCurrentPidOrNull() = currentPidStorageRep.get()

    /** The stored user [pid], emitted again on every change of its row. */
    fun observeUser(pid: Long) = userStorageRep.getAsFlow(pid)

    /** The stored users, for those that watch them as flows. */
    val userStorage get() = userStorageRep

    val familyCandidatesStorage get() = familyCandidatesStorageRep

    val seeYouStorage get() = seeYouStorageRep

    fun getCurrentSessionId() = currentSessionStorageRep.get()

    suspend fun getCurrentUser() = getCurrentPidOrNull()?.let { userStorageRep.get(it) }

    suspend fun getSessionUser() = getCurrentSessionId()?.let { userStorageRep.get(it) }

    suspend fun checkUserHasServiceContract() = getCurrentUser()?.hasServiceContract

    suspend fun checkMainUserHasServiceContract() = getSessionUser()?.hasServiceContract

    /**
     * Clearing all three stores first means members missing from the response don't linger. A null
     * familyCandidates or seeYou leaves that store empty. One transaction, so no reader sees the
     * stores cleared and not yet refilled.
     */
    suspend fun replaceSavedProfileData(user: UserData) = systemInteractor.systemStorageRep.runInTransaction {
        userStorageRep.clear()
        familyCandidatesStorageRep.clear()
        seeYouStorageRep.clear()
        userStorageRep.save(user)
        favoriteDoctorsStorageRep.save(user)
        user.familyCandidates?.forEach {
            familyCandidatesStorageRep.save(it)
        }
        user.seeYou?.forEach {
            seeYouStorageRep.save(it)
        }
    }
}
