/*
 * Suspending authentication calls. Signing in takes a card number and a code, and signing up takes
 * a phone, a password and an SMS token. Registration has a checking call and a submitting call on
 * the same personal data, and separate calls request and check SMS codes. Recovery goes by phone,
 * full name and birth date.
 */
package app.api

import java.util.Calendar
import ru.fenrania.jaldenia.domain.models.AuthRecoveryData
import ru.fenrania.jaldenia.domain.models.EsiaAuthData
import ru.fenrania.jaldenia.domain.models.Gender
import ru.fenrania.jaldenia.domain.models.RegistrationCheckData
import ru.fenrania.jaldenia.domain.models.SignInWithCardData
import ru.fenrania.jaldenia.domain.models.SignUpWithCardData
import ru.fenrania.jaldenia.domain.models.SmsCheckData
import ru.fenrania.jaldenia.domain.models.SmsRequestData

/**
 * Sign-in, sign-up and registration with SMS confirmation. Implemented by
 * app.network.remote.AuthRetrofitRepository.
 */
interface AuthNetRepository {
    suspend fun signInWithCard(cardNumber: String, code: String): SignInWithCardData
    suspend fun signUpWithCard(phone: String, password: String, smsToken: String): SignUpWithCardData
    /**
     * registration and checkRegistration take the same six fields in the same order, so one set of
     * values can be checked and then sent. Only registration returns SmsRequestData.
     */
    suspend fun registration(lastName: String, firstName: String, middleName: String, gender: Gender, phone: String, birthDate: Calendar): SmsRequestData
    suspend fun checkRegistration(lastName: String, firstName: String, middleName: String, gender: Gender, phone: String, birthDate: Calendar): RegistrationCheckData
    suspend fun smsCheck(phone: String, code: String): SmsCheckData
    /**
     * requestSms needs a pid as well as the phone, while smsCheck goes by phone alone.
     */
    suspend fun requestSms(pid: String, phone: String): SmsRequestData
    suspend fun authRecover(phone: String, fullName: String, birthDate: Calendar): AuthRecoveryData

    /** Fails (see ErrorInterceptor) when the card is unknown or has no account yet. */
    suspend fun checkCard(cardNumber: String)

    /** The address of the state services (ESIA) sign-in page. */
    suspend fun getEsiaAuthData(): EsiaAuthData
}
