/*
 * Lets 2xx answers pass untouched and turns every other answer into a thrown exception. The body
 * is read as text and parsed as a JSON object if it can be; its error_code then selects the
 * exception, with the HTTP status as the fallback.
 */
package network.retrofit

import app.interactors.SystemInteractor
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import ru.fenrania.jaldenia.domain.models.SmsRequestData
import ru.fenrania.jaldenia.domain.models.exceptions.AccessTokenExpiredException
import ru.fenrania.jaldenia.domain.models.exceptions.ActivationRequiredException
import ru.fenrania.jaldenia.domain.models.exceptions.AppIsOutdatedException
import ru.fenrania.jaldenia.domain.models.exceptions.AppointmentNotFoundException
import ru.fenrania.jaldenia.domain.models.exceptions.AppointmentTimeUnavailableException
import ru.fenrania.jaldenia.domain.models.exceptions.AuthorizationAttemptLimitWasExceededException
import ru.fenrania.jaldenia.domain.models.exceptions.CardNotExistException
import ru.fenrania.jaldenia.domain.models.exceptions.CardNotFoundException
import ru.fenrania.jaldenia.domain.models.exceptions.EditingAssignmentsException
import ru.fenrania.jaldenia.domain.models.exceptions.NoWayToSendSmsException
import ru.fenrania.jaldenia.domain.models.exceptions.PasswordDoesNotMatchCardNumberException
import ru.fenrania.jaldenia.domain.models.exceptions.PasswordDoesNotMeetRequirementsException
import ru.fenrania.jaldenia.domain.models.exceptions.PinExpiredException
import ru.fenrania.jaldenia.domain.models.exceptions.RegistrationRequiredException
import ru.fenrania.jaldenia.domain.models.exceptions.RequestFrequencyRateExceeded
import ru.fenrania.jaldenia.domain.models.exceptions.SendSmsCooldownTimeException
import ru.fenrania.jaldenia.domain.models.exceptions.ServerException
import ru.fenrania.jaldenia.domain.models.exceptions.ServerWarning
import ru.fenrania.jaldenia.domain.models.exceptions.TooManyAppointmentsOnlineException
import ru.fenrania.jaldenia.domain.models.exceptions.UserHasNotServiceContractException
import ru.fenrania.jaldenia.domain.models.exceptions.UserRevokedException
import ru.fenrania.jaldenia.domain.models.exceptions.WrongPinException

/**
 * Turns an error answer ({"result": false, "error_code": ..., "message": ...}) into the app's
 * exception for that code, so callers see a typed failure instead of an HTTP status. A revoked
 * user also loses the stored token.
 */
class ErrorInterceptor(private val systemInteractor: SystemInteractor) : Interceptor {
    /**
     * One Gson instance serves both the error envelope and the cooldown payload.
     */
    private val gson = Gson()

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // isSuccessful covers only 200 to 299, so any 3xx or 4xx that reaches here is also turned
        // into an exception.
        if (response.isSuccessful) return response
        // The body can be read only once, so it is kept as text for the second parse that
        // SEND_SMS_COOLDOWN needs; a missing body becomes an empty string.
        val text = response.body?.string().orEmpty()
        // The response is closed right away because it is never returned, and its code and message
        // stay readable afterwards.
        response.close()
        // Non-JSON text such as an HTML error page, or a JSON array, makes parsing throw and gives
        // null; an empty string gives null too.
        val body = try {
            gson.fromJson(text, JsonObject::class.java)
        } catch (e: Exception) {
            null
        }
        // Only a primitive counts. An object, an array or a JSON null leaves errorCode null, while
        // a number such as 42 becomes the text "42" and falls to the status-based branch.
        val errorCode = body?.get("error_code")?.takeIf { it.isJsonPrimitive }?.asString
        // Without a usable message field, the status line's reason phrase is used instead.
        val message = body?.get("message")?.takeIf { it.isJsonPrimitive }?.asString ?: response.message
        // An unknown or absent code falls back on the status, so 502 gives ServerException and 404
        // gives ServerWarning.
        throw exceptionFor(response.code, errorCode, message, text)
    }

    /**
     * The return type makes every mapped exception an IOException. UNAUTHORIZED and
     * ACCESS_TOKEN_EXPIRED share AccessTokenExpiredException, the one TokenRefreshInterceptor
     * catches.
     */
    private fun exceptionFor(httpCode: Int, errorCode: String?, message: String, text: String): IOException =
        when (errorCode) {
            "UNAUTHORIZED", "ACCESS_TOKEN_EXPIRED" -> AccessTokenExpiredException(message)
            "USER_REVOKED" -> {
                // Resetting the stored session is a side effect of choosing this case, and it
                // happens before the exception is thrown.
                systemInteractor.currentSessionStorageRep.reset()
                UserRevokedException(message)
            }
            "ACTIVATION_REQUIRED" -> ActivationRequiredException(message)
            "APP_IS_OUTDATED" -> AppIsOutdatedException(message)
            "APPOINTMENT_NOT_FOUND" -> AppointmentNotFoundException(message)
            "APPOINTMENT_TIME_UNAVAILABLE" -> AppointmentTimeUnavailableException(message)
            "AUTHORIZATION_ATTEMPT_LIMIT_EXCEEDED" -> AuthorizationAttemptLimitWasExceededException(message)
            "CARD_NOT_EXIST" -> CardNotExistException(message)
            "CARD_NOT_FOUND" -> CardNotFoundException(message)
            "EDITING_ASSIGNMENTS" -> EditingAssignmentsException(message)
            "NO_WAY_TO_SEND_SMS" -> NoWayToSendSmsException(message)
            "PASSWORD_DOES_NOT_MATCH_CARD_NUMBER" -> PasswordDoesNotMatchCardNumberException(message)
            "PASSWORD_DOES_NOT_MEET_REQUIREMENTS" -> PasswordDoesNotMeetRequirementsException(message)
            "PIN_EXPIRED" -> PinExpiredException(message)
            "WRONG_PIN" -> WrongPinException(message)
            "REGISTRATION_REQUIRED" -> RegistrationRequiredException(message)
            "REQUEST_FREQUENCY_RATE_EXCEEDED" -> RequestFrequencyRateExceeded(message)
            "SEND_SMS_COOLDOWN" -> SendSmsCooldownTimeException(gson.fromJson(text, SmsRequestData::class.java), message)
            "TOO_MANY_APPOINTMENTS_ONLINE" -> TooManyAppointmentsOnlineException(message)
            "USER_HAS_NOT_SERVICE_CONTRACT" -> UserHasNotServiceContractException(message)
            else -> if (httpCode >= 500) ServerException(httpCode, message) else ServerWarning(httpCode, message)
        }
}
