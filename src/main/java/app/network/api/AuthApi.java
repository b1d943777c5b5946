package app.network.api;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;
import ru.fenrania.jaldenia.data.net.models.AuthRegistrationRequest;
import ru.fenrania.jaldenia.data.net.models.SignInWithCardRequest;
import ru.fenrania.jaldenia.data.net.models.SignUpWithCardRequest;
import ru.fenrania.jaldenia.data.net.models.SmsCheckRequest;
import ru.fenrania.jaldenia.data.net.models.SmsRequestRequest;
import ru.fenrania.jaldenia.domain.models.RegistrationCheckData;
import ru.fenrania.jaldenia.domain.models.SignInWithCardData;
import ru.fenrania.jaldenia.domain.models.SignUpWithCardData;
import ru.fenrania.jaldenia.domain.models.SmsCheckData;
import ru.fenrania.jaldenia.domain.models.SmsRequestData;

/**
 * Retrofit interface for signing in and registering; these calls go without an access token.
 */
public interface AuthApi {

    @POST("auth/signin/")
    Object signIn(@Body SignInWithCardRequest request, Continuation<? super SignInWithCardData> continuation);

    /**
     * Sets the password of the card whose phone the SMS token confirmed, and signs in.
     */
    @POST("auth/signup/")
    Object signUp(@Body SignUpWithCardRequest request, Continuation<? super SignUpWithCardData> continuation);

    @POST("auth/registration/")
    Object registration(@Body AuthRegistrationRequest request, Continuation<? super SmsRequestData> continuation);

    /**
     * The (masked) phones of the patients already registered under this name and birthday.
     */
    @POST("auth/registration/check/")
    Object checkRegistration(@Body AuthRegistrationRequest request, Continuation<? super RegistrationCheckData> continuation);

    @POST("auth/sms/request/")
    Object requestSms(@Body SmsRequestRequest request, Continuation<? super SmsRequestData> continuation);

    @POST("auth/sms/check/")
    Object checkSms(@Body SmsCheckRequest request, Continuation<? super SmsCheckData> continuation);
}
