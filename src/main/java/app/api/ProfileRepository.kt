/*
 * Profile calls: the user's data, family members, notification, nickname and avatar settings,
 * profile change requests, OPMU documents with their reference directory, and profile documents
 * with signing and sending by email. Many calls return the refreshed UserData. The default methods
 * only forward to abstract calls under other names, so an implementation supplies just the
 * abstract ones.
 */
package app.api

import ru.fenrania.jaldenia.domain.models.DocumentsOpmuData
import ru.fenrania.jaldenia.domain.models.DocumentsOpmuRefData
import ru.fenrania.jaldenia.domain.models.MonthsData
import ru.fenrania.jaldenia.domain.models.ProfileChangeData
import ru.fenrania.jaldenia.domain.models.ProfileDocuments
import ru.fenrania.jaldenia.domain.models.ProfileDocumentsSignResponse
import ru.fenrania.jaldenia.domain.models.UserData

/**
 * Implemented by app.network.remote.ProfileRetrofitRepository.
 */
interface ProfileRepository {
    suspend fun getProfile(): UserData
    /**
     * phone is a Long here, not a String as in the authentication calls.
     */
    suspend fun addFamilyMember(name: String, phone: Long, birthDate: String): UserData
    suspend fun removeFamilyMember(id: Long): UserData
    /**
     * Returns nothing, so a failed check can only show as an exception. AddProfileContinuation
     * then stops before the phone screen.
     */
    suspend fun checkProfile(pin: String)
    suspend fun remove()
    suspend fun getProfileChange(taskId: Int?): ProfileChangeData
    suspend fun updateProfile(answerData: ProfileChangeData?)
    suspend fun getOpmuData(): DocumentsOpmuData
    suspend fun setOpmuData(answerData: DocumentsOpmuData?)
    suspend fun getOpmuRefData(): DocumentsOpmuRefData
    suspend fun getMonths(): MonthsData
    /**
     * This overload takes no arguments. The paged overload takes a limit and an optional offset,
     * and getDocuments forwards to this one.
     */
    suspend fun getProfileDocuments(): ProfileDocuments
    /** The documents awaiting signature (the documents sign screen's list). */
    suspend fun getDocuments(): ProfileDocuments = getProfileDocuments()
    suspend fun logout()
    suspend fun getFilteredProfileDocuments(count: Int?, page: Int?, categoryId: String, toInclude: Set<String>?): ProfileDocuments
    /** A page of the documents matching a search text, in the chosen months (the documents history's search). */
    suspend fun searchDocuments(limit: Int, offset: Int, query: String?, selectedProducts: Set<String>): ProfileDocuments =
        getFilteredProfileDocuments(limit, offset, query.orEmpty(), selectedProducts)
    suspend fun signDocuments(documentIds: List<Int>, code: String?): ProfileDocumentsSignResponse
    suspend fun registerPushToken(token: String): UserData
    suspend fun setAvatar(memberId: Long, avatar: String): UserData
    suspend fun sendDocumentsToEmail(documentIds: List<Int>, address: String)
    suspend fun setNotificationState(memberId: Long, notificationTypeId: Long, state: Boolean): UserData
    suspend fun setNickname(memberId: Long, nickname: String): UserData
    suspend fun removeSeeYouMember(memberId: Long): UserData
    suspend fun getProfileDocuments(limit: Int, offset: Int? = null): ProfileDocuments
    /**
     * Passes its three arguments in order to setNotificationState and returns its UserData.
     */
    suspend fun toggleNotifications(accessPid: Long, memberId: Long, enabled: Boolean) = setNotificationState(accessPid, memberId, enabled)
    suspend fun updateNickname(memberId: Long, nickname: String) = setNickname(memberId, nickname)
    suspend fun updateAvatar(memberId: Long, avatar: String) = setAvatar(memberId, avatar)
    /**
     * loadDocumentsRefDirectory, getProfileData and saveProfileData are plain aliases with the
     * same arguments and results.
     */
    suspend fun loadDocumentsRefDirectory() = getOpmuRefData()
    suspend fun getProfileData(taskId: Int?) = getProfileChange(taskId)
    suspend fun saveProfileData(answerData: ProfileChangeData?) = updateProfile(answerData)
}
