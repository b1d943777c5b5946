/*
 * Runs SystemNetInteractor against a stub backend whose reported version and build are set through
 * system properties, and checks when getUpdateMessageOrNull returns a message. Build 305 gives
 * none. After the stored display time is cleared, build 307 gives a message once, and nothing on
 * the immediate second call.
 */
package app.interactors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.network.remote.VersionRemoteSource;
import app.pay.AppInfo;
import app.storage.LastUpdateDisplayTimeStorageRepository;
import com.google.gson.Gson;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import network.gson.GsonConverterFactory;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import stubs.backend.BackendStub;

/** The update notice MainPresenter shows: only for a newer server version, at most once a day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SystemNetInteractorTest {
    private final BackendStub backend = BackendStub.start(0);

    @After
    public void stop() {
        backend.stop();
        // The version properties are cleared so they do not carry into later tests.
        System.clearProperty("backend.appVersion");
        System.clearProperty("backend.appBuild");
    }

    @Test
    public void aNewerServerVersionIsReportedOnceADay() throws Exception {
        LastUpdateDisplayTimeStorageRepository shown = new LastUpdateDisplayTimeStorageRepository(
                RuntimeEnvironment.getApplication().getSharedPreferences("test_preferences", Context.MODE_PRIVATE));
        Retrofit retrofit = new Retrofit.Builder().baseUrl(backend.baseUrl())
                .addConverterFactory(new GsonConverterFactory(new Gson())).build();
        SystemNetInteractor interactor = new SystemNetInteractor(new AppInfo(), new VersionRemoteSource(retrofit), shown);
        System.setProperty("backend.appVersion", "2.0");

        System.setProperty("backend.appBuild", "305");
        assertNull(check(interactor));

        // Clears the stored display time so an earlier entry cannot hold back the next report.
        shown.delete();
        System.setProperty("backend.appBuild", "307");
        assertEquals("", check(interactor));
        // The second call within the day returns null because the first one was recorded.
        assertNull(check(interactor));
    }

    private static Object check(SystemNetInteractor interactor) throws Exception {
        // runBlocking blocks the test thread until the suspend call ends; the lambda passes its
        // continuation straight to getUpdateMessageOrNull.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> interactor.getUpdateMessageOrNull(c));
    }
}
