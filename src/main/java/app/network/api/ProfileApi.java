/*
 * Declares the profile endpoints as Retrofit suspend-style calls, together with push-token
 * registration under register/. Reads and writes are split across separate paths: profile data,
 * family and seeyou members, nickname, avatar, notification state and profile documents. Several
 * POSTs (avatar, family add and remove, nickname, push token, notification state, seeyou removal)
 * resolve to the same UserResponseData that getProfile returns. With the Unit calls, a caller
 * learns the outcome only from whether the call completes or throws.
 */
package app.network.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import ru.fenrania.jaldenia.data.net.models.ProfileAddFamilyMemberRequest;
import ru.fenrania.jaldenia.data.net.models.ProfileCheckRequest;
import ru.fenrania.jaldenia.data.net.models.ProfileRemoveFamilyMemberRequest;
import ru.fenrania.jaldenia.data.net.models.ProfileRemoveSeeYouMemberRequest;
import ru.fenrania.jaldenia.data.net.models.ProfileSetAvatarRequest;
import ru.fenrania.jaldenia.data.net.models.ProfileSetNicknameRequest;
import ru.fenrania.jaldenia.data.net.models.ProfileSetNotificationStateRequest;
import ru.fenrania.jaldenia.data.net.models.RegisterPushTokenRequest;
import ru.fenrania.jaldenia.domain.models.DocumentsOpmuData;
import ru.fenrania.jaldenia.domain.models.DocumentsOpmuRefData;
import ru.fenrania.jaldenia.domain.models.MonthsData;
import ru.fenrania.jaldenia.domain.models.ProfileChangeData;
import ru.fenrania.jaldenia.domain.models.ProfileDocuments;
import ru.fenrania.jaldenia.domain.models.ProfileDocumentsSendToEmailRequest;
import ru.fenrania.jaldenia.domain.models.ProfileDocumentsSignRequest;
import ru.fenrania.jaldenia.domain.models.ProfileDocumentsSignResponse;
import ru.fenrania.jaldenia.domain.models.UserResponseData;

/**
 * Retrofit throws an HttpException for a non-2xx reply on these suspend calls, so callers wrap
 * them where a failure must be handled.
 */
public interface ProfileApi {

    @GET("profile/")
    Object getProfile(Continuation<? super UserResponseData> continuation);

    /**
     * Posts the same DocumentsOpmuData type that getDocumentsOpmu reads, so a caller can fetch the
     * data, change it and post it back.
     */
    @POST("profile/documents/opmu/")
    Object updateDocumentsOpmu(@Body DocumentsOpmuData documentsOpmuListData, Continuation<? super Unit> continuation);

    @GET("profile/documents/opmu/directory/")
    Object getDocumentsOpmuDirectory(Continuation<? super DocumentsOpmuRefData> continuation);

    @GET("profile/documents/months/")
    Object getDocumentsMonths(Continuation<? super MonthsData> continuation);

    @GET("profile/documents/to_sign/")
    Object getDocumentsToSign(Continuation<? super ProfileDocuments> continuation);

    /**
     * Removal is a plain GET with no parameters. Any repeat of the request is a new removal
     * request.
     */
    @GET("profile/remove/")
    Object deleteProfile(Continuation<? super Unit> continuation);

    @GET("profile/documents/opmu/")
    Object getDocumentsOpmu(Continuation<? super DocumentsOpmuData> continuation);

    @POST("profile/documents/personal_information/")
    Object updatePersonalInformation(@Body ProfileChangeData profileChangeData, Continuation<? super Unit> continuation);

    /**
     * documentId is a nullable Integer. When it is null Retrofit drops the query, so the request
     * is just profile/documents/personal_information/.
     */
    @GET("profile/documents/personal_information/")
    Object getPersonalInformation(@Query("document_id") Integer documentId, Continuation<? super ProfileChangeData> continuation);

    /**
     * Logout is also a GET with no body, and its reply carries no value.
     */
    @GET("profile/logout/")
    Object logout(Continuation<? super Unit> continuation);

    @POST("profile/avatar/")
    Object setAvatar(@Body ProfileSetAvatarRequest avatarRequest, Continuation<? super UserResponseData> continuation);

    @POST("profile/family/add/")
    Object addFamilyMember(@Body ProfileAddFamilyMemberRequest profileAddFamilyMemberRequest, Continuation<? super UserResponseData> continuation);

    @POST("profile/family/remove/")
    Object removeFamilyMember(@Body ProfileRemoveFamilyMemberRequest profileRemoveFamilyMemberRequest, Continuation<? super UserResponseData> continuation);

    @POST("profile/nickname/set/")
    Object setNickname(@Body ProfileSetNicknameRequest profileSetNicknameRequest, Continuation<? super UserResponseData> continuation);

    /**
     * The request and response models both come from the domain models package, unlike most
     * request bodies, which come from data.net.models.
     */
    @POST("profile/documents/sign/")
    Object signDocuments(@Body ProfileDocumentsSignRequest profileDocumentsSignRequest, Continuation<? super ProfileDocumentsSignResponse> continuation);

    /**
     * Its path sits outside profile/, yet its result is the same UserResponseData as the profile
     * calls.
     */
    @POST("register/push_token/")
    Object registerPushToken(@Body RegisterPushTokenRequest registerPushTokenRequest, Continuation<? super UserResponseData> continuation);

    @POST("profile/notification/set/")
    Object setNotificationState(@Body ProfileSetNotificationStateRequest profileSetNotificationStateRequest, Continuation<? super UserResponseData> continuation);

    /**
     * This has the same four nullable query values as the other document lists; each null is left
     * out of the URL.
     */
    @GET("profile/documents/")
    Object getDocuments(
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            @Query("search") String search,
            @Query("months") String months,
            Continuation<? super ProfileDocuments> continuation
    );

    @POST("profile/documents/send_to_email/")
    Object sendDocumentsToEmail(@Body ProfileDocumentsSendToEmailRequest profileDocumentsSendToEmailRequest, Continuation<? super Unit> continuation);

    @POST("profile/seeyou/remove/")
    Object removeSeeYouMember(@Body ProfileRemoveSeeYouMemberRequest profileRemoveSeeYouMemberRequest, Continuation<? super UserResponseData> continuation);

    /**
     * The result is Unit, so a passed check shows up only as normal completion, while a rejected
     * one arrives as an exception.
     */
    @POST("profile/check/")
    Object checkProfile(@Body ProfileCheckRequest request, Continuation<? super Unit> continuation);
}
