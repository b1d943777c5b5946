/*
 * Checks that an OkHttp client built with AuthInterceptor and ErrorInterceptor over one
 * SystemInteractor adds the stored session token and pid to outgoing requests, and turns JSON
 * error bodies into the app's exceptions. systemInteractor() wires a SystemInteractor from
 * preference-backed storages and do-nothing repositories. client() ends the interceptor chain with
 * a responder that records the request in seen and returns a canned response, so no network is
 * reached. Interceptors run in the order added, so seen holds the request after AuthInterceptor
 * has set its headers.
 */
package network.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

import app.api3.PrescriptionScreen;
import app.interactors.SystemInteractor;
import app.storage.BiometricsEnabledStorage;
import app.storage.CurrentPidStorage;
import app.storage.CurrentSessionStorage;
import app.storage.DeviceIdStorage;
import app.storage.FilesRepository;
import app.storage.IsOpmuTypeCheckedStorage;
import app.storage.LastReviewDisplayTimeStorage;
import app.storage.LocationPermissionRequestDeniesStorageRepository;
import app.storage.PinStorage;
import app.storage.PinWrongAttemptsStorage;
import app.storage.SelectedClinicsStorage;
import app.storage.SmsCooldownStorage;
import app.storage.SystemStorageRepository;
import app.workers.PrescriptionsWorkersRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import ru.fenrania.jaldenia.domain.models.QuaneTec;
import ru.fenrania.jaldenia.domain.models.exceptions.UserRevokedException;
import ru.fenrania.jaldenia.domain.models.exceptions.WrongPinException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InterceptorsTest {
    /**
     * One Robolectric preferences file backs every storage built in systemInteractor(), so a token
     * or pid set through one accessor is what the interceptors read back.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test_preferences", Context.MODE_PRIVATE);
    /**
     * Written by the last interceptor on each call; it is the request after the earlier
     * interceptors changed it, which is how the header assertions see what AuthInterceptor added.
     */
    private Request seen;

    /**
     * Package-private rather than private so RetrofitDefinitionTest, in the same package, can
     * build the same interactor.
     */
    SystemInteractor systemInteractor() {
        SystemStorageRepository db = new SystemStorageRepository() {
            // runInTransaction returns Unit without ever running block, and clear does nothing.
            @Override public Object runInTransaction(Function1<? super Continuation<? super Unit>, ?> block, Continuation<? super Unit> c) { return Unit.INSTANCE; }
            @Override public void clear() { }
        };
        FilesRepository files = new FilesRepository() {
            // Reports no files and ignores logs and preparation.
            @Override public List<String> getFileNames() { return List.of(); }
            @Override public List<java.io.File> getLatestFiles() { return List.of(); }
            @Override public void appendLog(String log) { }
            @Override public void prepare() { }
        };
        PrescriptionScreen screen = new PrescriptionScreen() {
            // Reports itself completed and active with zero events, and ignores every update.
            @Override public boolean isCompleted() { return true; }
            @Override public boolean isActive() { return true; }
            @Override public int getEventCount() { return 0; }
            @Override public void setSelectedIndex(int index) { }
            @Override public void showEvents(List<QuaneTec> events) { }
            @Override public void clearEvents() { }
        };
        // The arguments must follow SystemInteractor's constructor order; the prefs-backed
        // storages all share prefs.
        return new SystemInteractor(new DeviceIdStorage(prefs), new CurrentSessionStorage(prefs), new CurrentPidStorage(prefs),
                new SelectedClinicsStorage(prefs), new PinStorage(prefs), new PinWrongAttemptsStorage(prefs), new BiometricsEnabledStorage(prefs),
                new SmsCooldownStorage(prefs), new LocationPermissionRequestDeniesStorageRepository(prefs, new Gson()),
                new LastReviewDisplayTimeStorage(prefs), new IsOpmuTypeCheckedStorage(prefs), db, new PrescriptionsWorkersRepository(), files, screen);
    }

    /** Client whose last step answers every request with the given status and JSON instead of a server. */
    private OkHttpClient client(SystemInteractor system, int code, String json) {
        // Application interceptors see the response in reverse order, so the canned response
        // passes back through ErrorInterceptor, then AuthInterceptor, before execute() returns or
        // throws.
        return new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor(system))
                .addInterceptor(new ErrorInterceptor(system))
                .addInterceptor(chain -> {
                    seen = chain.request();
                    // Response.Builder needs a request, protocol, code and non-null message, hence
                    // the empty message.
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                            .body(ResponseBody.create(json, MediaType.get("application/json"))).build();
                })
                .build();
    }

    @Test
    public void sessionTokenAndPidGoWithRequestsAndErrorCodesBecomeTheAppsExceptions() throws Exception {
        SystemInteractor system = systemInteractor();
        system.getCurrentSessionStorageRep().setCurrentSessionToken("token-7");
        system.getCurrentPidStorageRep().setCurrentPid(7L);
        try {
            // A 400 whose error_code is WRONG_PIN must make execute() throw WrongPinException
            // carrying the body's message; fail() is reached only if nothing is thrown.
            client(system, 400, "{\"result\":false,\"error_code\":\"WRONG_PIN\",\"message\":\"wrong code\"}")
                    .newCall(new Request.Builder().url("http://127.0.0.1:1/api/mobile/auth/sms/check/").build()).execute();
            fail();
        } catch (WrongPinException expected) {
            assertEquals("wrong code", expected.getMessage());
        }
        // Checked after the throw: seen was recorded on the way in, before ErrorInterceptor
        // handled the response, so the headers are still there, with pid 7L sent as the text 7.
        assertEquals("token-7", seen.header("AccessToken"));
        assertEquals("7", seen.header("Pid"));
    }

    @Test
    public void aRevokedUserLosesTheStoredToken() throws Exception {
        SystemInteractor system = systemInteractor();
        system.getCurrentSessionStorageRep().setCurrentSessionToken("token-7");
        try {
            // A 403 with USER_REVOKED must throw UserRevokedException.
            client(system, 403, "{\"result\":false,\"error_code\":\"USER_REVOKED\",\"message\":\"revoked\"}")
                    .newCall(new Request.Builder().url("http://127.0.0.1:1/api/mobile/profile/").build()).execute();
            fail();
        } catch (UserRevokedException expected) {
            // Inside the catch, so it runs only once the exception was thrown; the stored token
            // must be cleared by then.
            assertNull(system.getCurrentSessionToken());
        }
    }
}
