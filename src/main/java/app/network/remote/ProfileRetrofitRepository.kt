/*
 * Forwards each ProfileRepository call to a Retrofit-generated ProfileApi and adapts the data both
 * ways. Arguments are wrapped in request objects. Calls that change the user's profile or family
 * members return only the user field of the response. Document and personal-information calls
 * return the API result as is. The class has no try/catch, so any exception from a call reaches
 * the caller, and the only state it keeps is the holder for the API service.
 */
package app.network.remote

import app.api.ProfileRepository
import app.network.api.ProfileApi
import app.mapper.DataMapper
import retrofit2.Retrofit
import ru.fenrania.jaldenia.data.net.models.ProfileAddFamilyMemberRequest
import ru.fenrania.jaldenia.data.net.models.ProfileCheckRequest
import ru.fenrania.jaldenia.data.net.models.ProfileRemoveFamilyMemberRequest
import ru.fenrania.jaldenia.data.net.models.ProfileRemoveSeeYouMemberRequest
import ru.fenrania.jaldenia.data.net.models.ProfileSetAvatarRequest
import ru.fenrania.jaldenia.data.net.models.ProfileSetNicknameRequest
import ru.fenrania.jaldenia.data.net.models.ProfileSetNotificationStateRequest
import ru.fenrania.jaldenia.data.net.models.RegisterPushTokenRequest
import ru.fenrania.jaldenia.domain.models.DocumentsOpmuData
import ru.fenrania.jaldenia.domain.models.DocumentsOpmuRefData
import ru.fenrania.jaldenia.domain.models.MonthsData
import ru.fenrania.jaldenia.domain.models.ProfileChangeData
import ru.fenrania.jaldenia.domain.models.ProfileDocuments
import ru.fenrania.jaldenia.domain.models.ProfileDocumentsSendToEmailRequest
import ru.fenrania.jaldenia.domain.models.ProfileDocumentsSignRequest
import ru.fenrania.jaldenia.domain.models.ProfileDocumentsSignResponse
import ru.fenrania.jaldenia.domain.models.UserData

class ProfileRetrofitRepository(
    private val retrofit: Retrofit
) : ProfileRepository {
    /**
     * The lambda that builds the ProfileApi is passed to DataMapper.lazyInit, and the api getter
     * reads apiLazy.value each time it is used, so retrofit.create runs inside that lambda rather
     * than directly in the constructor.
     */
    private val apiLazy = DataMapper.lazyInit { retrofit.create(ProfileApi::class.java) }
    private val api: ProfileApi get() = apiLazy.value

    override suspend fun getProfile(): UserData {
        // The response wraps the profile, and only its user field goes back to the caller.
        val mNetworkData = api.getProfile()
        return mNetworkData.user
    }

    override suspend fun addFamilyMember(name: String, phone: Long, birthDate: String): UserData {
        val mNetworkData = api.addFamilyMember(ProfileAddFamilyMemberRequest(name, phone, birthDate))
        return mNetworkData.user
    }

    override suspend fun removeFamilyMember(id: Long): UserData {
        val mNetworkData = api.removeFamilyMember(ProfileRemoveFamilyMemberRequest(id))
        return mNetworkData.user
    }

    /**
     * Returns nothing; a rejected pin can only surface as an exception from the API call.
     */
    override suspend fun checkProfile(pin: String) {
        api.checkProfile(ProfileCheckRequest(pin))
    }

    override suspend fun remove() {
        api.deleteProfile()
    }


    override suspend fun getProfileChange(taskId: Int?): ProfileChangeData {
        // A null taskId is passed through unchanged rather than replaced with a default.
        return api.getPersonalInformation(taskId = taskId)
    }

    override suspend fun updateProfile(answerData: ProfileChangeData?) {
        // A null answerData is forwarded as is; this method does not check it.
        api.updatePersonalInformation(answerData = answerData)
    }

    override suspend fun getOpmuData(): DocumentsOpmuData {
        return api.getDocumentsOpmu()
    }

    override suspend fun setOpmuData(answerData: DocumentsOpmuData?) {
        api.updateDocumentsOpmu(answerData = answerData)
    }

    override suspend fun getOpmuRefData(): DocumentsOpmuRefData {
        return api.getDocumentsOpmuDirectory()
    }

    override suspend fun getMonths(): MonthsData {
        return api.getDocumentsMonths()
    }

    override suspend fun getProfileDocuments(): ProfileDocuments {
        return api.getDocumentsToSign()
    }

    override suspend fun logout() {
        api.logout()
    }

    override suspend fun getFilteredProfileDocuments(
        count: Int?,
        page: Int?,
        categoryId: String,
        toInclude: Set<String>?,
    ): ProfileDocuments {
        // The optional include set is sent as one comma-separated value, for example setOf("a",
        // "b") becomes "a,b", and a null set stays null.
        return api.getDocuments(
            count,
            page,
            categoryId,
            toInclude?.joinToString(",")
        )
    }

    /**
     * The code may be null and is sent alongside the document ids in a single request body.
     */
    override suspend fun signDocuments(documentIds: List<Int>, code: String?): ProfileDocumentsSignResponse {
        return api.signDocuments(ProfileDocumentsSignRequest(documentIds, code))
    }

    override suspend fun registerPushToken(token: String): UserData {
        val mNetworkData = api.registerPushToken(RegisterPushTokenRequest(token))
        return mNetworkData.user
    }

    override suspend fun setAvatar(memberId: Long, avatar: String): UserData {
        val response = api.setAvatar(ProfileSetAvatarRequest(memberId, avatar))
        return response.user
    }

    override suspend fun sendDocumentsToEmail(documentIds: List<Int>, address: String) {
        api.sendDocumentsToEmail(ProfileDocumentsSendToEmailRequest(documentIds, address))
    }

    override suspend fun setNotificationState(
        memberId: Long,
        notificationTypeId: Long,
        state: Boolean
    ): UserData {
        // The Boolean is sent as an integer, so true becomes 1 and false becomes 0. memberId fills
        // accessPid and notificationTypeId fills member.
        val data = api.setNotificationState(
            ProfileSetNotificationStateRequest(
                accessPid = memberId,
                member = notificationTypeId,
                state = if (state) 1 else 0
            )
        )
        return data.user
    }

    override suspend fun setNickname(memberId: Long, nickname: String): UserData {
        val params = ProfileSetNicknameRequest(memberId, nickname)
        val data = api.setNickname(params)
        return data.user
    }

    override suspend fun removeSeeYouMember(memberId: Long): UserData {
        val data = api.removeSeeYouMember(
            ProfileRemoveSeeYouMemberRequest(memberId)
        )
        return data.user
    }

    override suspend fun getProfileDocuments(limit: Int, offset: Int?): ProfileDocuments {
        // Uses the same endpoint as getFilteredProfileDocuments with no category and no include
        // list. limit takes the count position and offset takes the page position.
        return api.getDocuments(limit, offset, null, null)
    }

}
