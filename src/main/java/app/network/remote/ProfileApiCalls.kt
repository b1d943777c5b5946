/*
 * Gives ProfileApi's Java methods, which take a Continuation as their last parameter, a suspend
 * form. The caller's continuation goes straight to the method. The method either returns the
 * result at once or suspends the caller until it resumes the continuation with a value or an
 * exception.
 */
package app.network.remote

import app.network.api.ProfileApi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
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
import ru.fenrania.jaldenia.domain.models.UserResponseData

/*
 * The suspend form ProfileRetrofitRepository calls on ProfileApi, declared in Java with the
 * continuation as an explicit last parameter; argument names are the repository's.
 */

suspend fun ProfileApi.getProfile(): UserResponseData =
    suspendCoroutineUninterceptedOrReturn { getProfile(it) }

/**
 * A null answerData is passed on as null; this wrapper does not check it.
 */
suspend fun ProfileApi.updateDocumentsOpmu(answerData: DocumentsOpmuData?) {
    suspendCoroutineUninterceptedOrReturn<Unit> { updateDocumentsOpmu(answerData, it) }
}

suspend fun ProfileApi.getDocumentsOpmuDirectory(): DocumentsOpmuRefData =
    suspendCoroutineUninterceptedOrReturn { getDocumentsOpmuDirectory(it) }

suspend fun ProfileApi.getDocumentsMonths(): MonthsData =
    suspendCoroutineUninterceptedOrReturn { getDocumentsMonths(it) }

suspend fun ProfileApi.getDocumentsToSign(): ProfileDocuments =
    suspendCoroutineUninterceptedOrReturn { getDocumentsToSign(it) }

/**
 * Takes nothing but the continuation, and the Unit wrapper drops whatever the Java method returns.
 */
suspend fun ProfileApi.deleteProfile() {
    suspendCoroutineUninterceptedOrReturn<Unit> { deleteProfile(it) }
}

suspend fun ProfileApi.getDocumentsOpmu(): DocumentsOpmuData =
    suspendCoroutineUninterceptedOrReturn { getDocumentsOpmu(it) }

suspend fun ProfileApi.updatePersonalInformation(answerData: ProfileChangeData?) {
    suspendCoroutineUninterceptedOrReturn<Unit> { updatePersonalInformation(answerData, it) }
}

/**
 * taskId is optional, and null goes through unchanged.
 */
suspend fun ProfileApi.getPersonalInformation(taskId: Int?): ProfileChangeData =
    suspendCoroutineUninterceptedOrReturn { getPersonalInformation(taskId, it) }

suspend fun ProfileApi.logout() {
    suspendCoroutineUninterceptedOrReturn<Unit> { logout(it) }
}

/**
 * Each of these changes returns UserResponseData, the same type getProfile returns, from the same
 * call.
 */
suspend fun ProfileApi.setAvatar(request: ProfileSetAvatarRequest): UserResponseData =
    suspendCoroutineUninterceptedOrReturn { setAvatar(request, it) }

/**
 * Adding and removing a family member take separate request types. removeSeeYouMember below is a
 * third removal with its own type.
 */
suspend fun ProfileApi.addFamilyMember(request: ProfileAddFamilyMemberRequest): UserResponseData =
    suspendCoroutineUninterceptedOrReturn { addFamilyMember(request, it) }

suspend fun ProfileApi.removeFamilyMember(request: ProfileRemoveFamilyMemberRequest): UserResponseData =
    suspendCoroutineUninterceptedOrReturn { removeFamilyMember(request, it) }

suspend fun ProfileApi.setNickname(request: ProfileSetNicknameRequest): UserResponseData =
    suspendCoroutineUninterceptedOrReturn { setNickname(request, it) }

/**
 * Signing is the one change here that returns its own response type, ProfileDocumentsSignResponse.
 */
suspend fun ProfileApi.signDocuments(request: ProfileDocumentsSignRequest): ProfileDocumentsSignResponse =
    suspendCoroutineUninterceptedOrReturn { signDocuments(request, it) }

suspend fun ProfileApi.registerPushToken(request: RegisterPushTokenRequest): UserResponseData =
    suspendCoroutineUninterceptedOrReturn { registerPushToken(request, it) }

suspend fun ProfileApi.setNotificationState(request: ProfileSetNotificationStateRequest): UserResponseData =
    suspendCoroutineUninterceptedOrReturn { setNotificationState(request, it) }

/**
 * Paging and filter parameters are all nullable and are passed in this order; months arrives as a
 * single string.
 */
suspend fun ProfileApi.getDocuments(limit: Int?, offset: Int?, search: String?, months: String?): ProfileDocuments =
    suspendCoroutineUninterceptedOrReturn { getDocuments(limit, offset, search, months, it) }

/**
 * Sending documents by email returns Unit, and its request type sits among the domain models
 * rather than the net request models.
 */
suspend fun ProfileApi.sendDocumentsToEmail(request: ProfileDocumentsSendToEmailRequest) {
    suspendCoroutineUninterceptedOrReturn<Unit> { sendDocumentsToEmail(request, it) }
}

suspend fun ProfileApi.removeSeeYouMember(request: ProfileRemoveSeeYouMemberRequest): UserResponseData =
    suspendCoroutineUninterceptedOrReturn { removeSeeYouMember(request, it) }

/**
 * checkProfile yields no data: it completes normally or ends with the exception the Java method
 * resumes with.
 */
suspend fun ProfileApi.checkProfile(request: ProfileCheckRequest) {
    suspendCoroutineUninterceptedOrReturn<Unit> { checkProfile(request, it) }
}
