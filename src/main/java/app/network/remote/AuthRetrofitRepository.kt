/*
 * Implements AuthNetRepository over Retrofit. Each method wraps its plain arguments in the
 * matching request object and forwards it to AuthApi. That service is created from the Retrofit
 * instance on first use through Kotlin's lazy delegate. Birthdays arrive as Calendar and leave as
 * yyyy-MM-dd text, formatted with Locale.US so the digits and the Gregorian calendar do not depend
 * on the device locale.
 */
package app.network.remote

import app.api.AuthNetRepository
import app.network.api.AuthApi
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Retrofit
import ru.fenrania.jaldenia.data.net.models.AuthCheckRequest
import ru.fenrania.jaldenia.data.net.models.AuthRecoveryRequest
import ru.fenrania.jaldenia.data.net.models.AuthRegistrationRequest
import ru.fenrania.jaldenia.data.net.models.SignInWithCardRequest
import ru.fenrania.jaldenia.data.net.models.SignUpWithCardRequest
import ru.fenrania.jaldenia.data.net.models.SmsCheckRequest
import ru.fenrania.jaldenia.data.net.models.SmsRequestRequest
import ru.fenrania.jaldenia.domain.models.AuthRecoveryData
import ru.fenrania.jaldenia.domain.models.Gender
import ru.fenrania.jaldenia.domain.models.RegistrationCheckData
import ru.fenrania.jaldenia.domain.models.SignInWithCardData
import ru.fenrania.jaldenia.domain.models.SignUpWithCardData
import ru.fenrania.jaldenia.domain.models.SmsCheckData
import ru.fenrania.jaldenia.domain.models.SmsRequestData
import ru.fenrania.jaldenia.domain.models.EsiaAuthData

class AuthRetrofitRepository(private val retrofit: Retrofit) : AuthNetRepository {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create the service
     * only once.
     */
    private val api by lazy { retrofit.create(AuthApi::class.java) }

    override suspend fun signInWithCard(cardNumber: String, code: String): SignInWithCardData =
        api.signIn(SignInWithCardRequest(cardNumber, code))

    override suspend fun signUpWithCard(phone: String, password: String, smsToken: String): SignUpWithCardData =
        api.signUp(SignUpWithCardRequest(phone, password, smsToken))

    /**
     * registration and checkRegistration build their bodies through the same registrationRequest,
     * so both always send the same fields in the same format.
     */
    override suspend fun registration(
        lastName: String, firstName: String, middleName: String, gender: Gender, phone: String, birthDate: Calendar
    ): SmsRequestData = api.registration(registrationRequest(lastName, firstName, middleName, gender, phone, birthDate))

    override suspend fun checkRegistration(
        lastName: String, firstName: String, middleName: String, gender: Gender, phone: String, birthDate: Calendar
    ): RegistrationCheckData = api.checkRegistration(registrationRequest(lastName, firstName, middleName, gender, phone, birthDate))

    /**
     * SmsCheckRequest takes the code first and the phone second, the reverse of this method's
     * parameters; swapping them would send the phone as the code.
     */
    override suspend fun smsCheck(phone: String, code: String): SmsCheckData = api.checkSms(SmsCheckRequest(code, phone))

    override suspend fun requestSms(pid: String, phone: String): SmsRequestData = api.requestSms(SmsRequestRequest(pid, phone))

    override suspend fun checkCard(cardNumber: String) = api.checkCard(AuthCheckRequest(cardNumber))

    override suspend fun getEsiaAuthData(): EsiaAuthData = api.getEsiaAuthData()

    /**
     * A new SimpleDateFormat is made per call, since that class is not thread-safe and suspend
     * calls may resume on any thread. Calendar months are zero-based, but the pattern prints them
     * one-based, so March is written as "03".
     */
    override suspend fun authRecover(phone: String, fullName: String, birthDate: Calendar): AuthRecoveryData =
        api.recovery(AuthRecoveryRequest(phone, fullName, SimpleDateFormat("yyyy-MM-dd", Locale.US).format(birthDate.time)))

    // The server takes the birthday as a date without time, e.g. "1990-03-05".
    private fun registrationRequest(
        lastName: String, firstName: String, middleName: String, gender: Gender, phone: String, birthDate: Calendar
    ) = AuthRegistrationRequest(
        lastName, firstName, middleName, gender, phone,
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(birthDate.time)
    )
}
