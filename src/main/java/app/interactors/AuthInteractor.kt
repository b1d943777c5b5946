/*
 * Handles card sign-in, sign-up, registration and SMS-code requests by calling the network
 * repository and then writing the results into local stores. After sign-in or sign-up, the session
 * id, the pid and the access token are written through the session and pid stores that
 * systemInteractor exposes. The saved profile is then replaced, and the push token is registered
 * only when the app is actual. Registration and SMS requests also save a deadline for when a new
 * code may be requested.
 */
package app.interactors

import app.api.AuthNetRepository
import app.storage.BiometricsEnabledStorage
import app.storage.CurrentSessionStorage
import app.storage.PinStorage
import app.storage.PinWrongAttemptsStorage
import app.storage.SmsCooldownStorage
import app.storage.UserRepository
import java.util.Calendar
import ru.fenrania.jaldenia.domain.models.Gender
import ru.fenrania.jaldenia.domain.models.RegistrationCheckData
import ru.fenrania.jaldenia.domain.models.SmsRequestData

class AuthInteractor internal constructor(
    private val authNetRep: AuthNetRepository,
    private val pinStorageRep: PinStorage,
    private val pinNumberOfWrongEnteredStorageRep: PinWrongAttemptsStorage,
    private val isBiometricsEnabledStorageRep: BiometricsEnabledStorage,
    private val userStorageRep: UserRepository,
    private val currentSessionStorageRep: CurrentSessionStorage,
    private val smsCooldownTimeStorageRep: SmsCooldownStorage,
    private val profileInteractor: ProfileInteractor,
    private val systemInteractor: SystemInteractor
) {

    // The stores as the PIN check, PIN input and login-settings screens read them
    @JvmField val pinStorage = pinStorageRep
    @JvmField val authNetRepository = authNetRep
    /**
     * This is the same object as authNetRepository, exposed under a second name.
     */
    @JvmField val repository = authNetRep
    @JvmField val pinWrongAttemptsStorage = pinNumberOfWrongEnteredStorageRep
    @JvmField val biometricsEnabledStorage = isBiometricsEnabledStorageRep
    /**
     * This is the same object as biometricsEnabledStorage, exposed under a second name.
     */
    @JvmField val biometricsEnabled = isBiometricsEnabledStorageRep
    /**
     * Despite the name, this holds the whole session store, not an id value.
     */
    @JvmField val currentUserId = currentSessionStorageRep
    @JvmField val userRepository = userStorageRep

    fun savePin(pin: String) = pinStorageRep.setValue(pin)

    suspend fun signInWithCard(numCard: String, birthDate: String) {
        val response = authNetRep.signInWithCard(numCard, birthDate)
        // The card number itself becomes the pid. It is parsed only after the network call has
        // returned, so a non-numeric card throws after the server has already answered.
        val pid = numCard.toLong()

        // The session id and pid are stored before the token, and the profile is replaced after
        // all three are written.
        systemInteractor.currentSessionStorageRep.setCurrentSessionId(pid)
        systemInteractor.currentPidStorageRep.setCurrentPid(pid)
        systemInteractor.currentSessionStorageRep.setCurrentSessionToken(response.accessToken)
        profileInteractor.replaceSavedProfileData(response.user)
        // The push token is registered only when isAppActual returns true; otherwise sign-in still
        // completes without it.
        if(systemInteractor.isAppActual()){
            profileInteractor.registerPushToken()
        }
    }

    suspend fun signUpWithCard(email: String, password: String, surname: String) {
        val response = authNetRep.signUpWithCard(email, password, surname)
        // Unlike card sign-in, the pid here comes from the server's user object.
        val pid = response.user.pid

        systemInteractor.currentSessionStorageRep.setCurrentSessionId(pid)
        systemInteractor.currentPidStorageRep.setCurrentPid(pid)
        systemInteractor.currentSessionStorageRep.setCurrentSessionToken(response.accessToken)
        profileInteractor.replaceSavedProfileData(response.user)
        if(systemInteractor.isAppActual()) {
            profileInteractor.registerPushToken()
        }
    }

    suspend fun registration(
        email: String, password: String, surname: String, gender: Gender, phone: String, birthDate: Calendar
    ): SmsRequestData {
        return authNetRep.registration(email, password, surname, gender, phone, birthDate)
            .also { data ->
                val timestamp = System.currentTimeMillis() + data.resendSmsTime * 1000L
                smsCooldownTimeStorageRep.saveCooldown(timestamp)
            }
    }

    suspend fun registrationCheck(
        email: String, password: String, surname: String, gender: Gender, phone: String, birthDate: Calendar
    ): RegistrationCheckData {
        // Only checks the data with the server; no SMS cooldown is saved here.
        return authNetRep.checkRegistration(email, password, surname, gender, phone, birthDate)
    }

    fun setBiometricsEnabled(enabled: Boolean) {
        isBiometricsEnabledStorageRep.setEnabled(enabled)
    }

    /**
     * Returns only the smsToken field of the server's answer.
     */
    suspend fun smsCheck(phone: String, code: String): String = authNetRep.smsCheck(phone, code).smsToken

    /** The name the SMS screen asks for a new code by. */
    suspend fun requestSms(pid: String, phone: String): SmsRequestData = smsRequest(pid, phone)

    suspend fun smsRequest(email: String, phone: String): SmsRequestData {
        return authNetRep.requestSms(email, phone)
            .also { data ->
                val timestamp = System.currentTimeMillis() + data.resendSmsTime * 1000L
                smsCooldownTimeStorageRep.saveCooldown(timestamp)
            }
    }
}
