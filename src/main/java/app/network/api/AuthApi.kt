/*
 * Declares the authentication endpoints as Retrofit suspend functions. Each one posts a request
 * object as the JSON body, except the ESIA address, which is a plain GET. The converter decodes
 * the answer into the named domain type. A non-2xx reply throws from the suspend call, so callers
 * see failures as exceptions rather than as empty data.
 */
package app.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import ru.fenrania.jaldenia.domain.models.EsiaAuthData
import retrofit2.http.POST
import ru.fenrania.jaldenia.data.net.models.AuthCheckRequest
import ru.fenrania.jaldenia.data.net.models.AuthRecoveryRequest
import ru.fenrania.jaldenia.data.net.models.AuthRegistrationRequest
import ru.fenrania.jaldenia.data.net.models.SignInWithCardRequest
import ru.fenrania.jaldenia.data.net.models.SignUpWithCardRequest
import ru.fenrania.jaldenia.data.net.models.SmsCheckRequest
import ru.fenrania.jaldenia.data.net.models.SmsRequestRequest
import ru.fenrania.jaldenia.domain.models.AuthRecoveryData
import ru.fenrania.jaldenia.domain.models.RegistrationCheckData
import ru.fenrania.jaldenia.domain.models.SignInWithCardData
import ru.fenrania.jaldenia.domain.models.SignUpWithCardData
import ru.fenrania.jaldenia.domain.models.SmsCheckData
import ru.fenrania.jaldenia.domain.models.SmsRequestData

/**
 * Retrofit interface for signing in and registering; these calls go without an access token.
 */
interface AuthApi {

    /**
     * Takes the card number and a code, in that order, as AuthRetrofitRepository builds
     * SignInWithCardRequest.
     */
    @POST("auth/signin/")
    suspend fun signIn(@Body request: SignInWithCardRequest): SignInWithCardData

    /**
     * Sets the password of the card whose phone the SMS token confirmed, and signs in.
     */
    @POST("auth/signup/")
    suspend fun signUp(@Body request: SignUpWithCardRequest): SignUpWithCardData

    /**
     * Shares its request body with checkRegistration. It answers with the same SmsRequestData type
     * as requestSms.
     */
    @POST("auth/registration/")
    suspend fun registration(@Body request: AuthRegistrationRequest): SmsRequestData

    /**
     * The (masked) phones of the patients already registered under this name and birthday.
     */
    @POST("auth/registration/check/")
    suspend fun checkRegistration(@Body request: AuthRegistrationRequest): RegistrationCheckData

    /** Sends a code to the phone when it, the surname in the full name and the birthday match. */
    @POST("auth/recovery/")
    suspend fun recovery(@Body request: AuthRecoveryRequest): AuthRecoveryData

    /**
     * Carries a pid along with the phone; both are passed through unchanged from the repository.
     */
    @POST("auth/sms/request/")
    suspend fun requestSms(@Body request: SmsRequestRequest): SmsRequestData

    /**
     * The request object is built with the code first and the phone second.
     */
    @POST("auth/sms/check/")
    suspend fun checkSms(@Body request: SmsCheckRequest): SmsCheckData

    /** Whether the card number may sign in; the answer carries no body worth reading. */
    @POST("auth/check/")
    suspend fun checkCard(@Body request: AuthCheckRequest)

    /** The address of the state services (ESIA) sign-in page. */
    @GET("auth/esia/")
    suspend fun getEsiaAuthData(): EsiaAuthData
}
