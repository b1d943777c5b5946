/*
 * Drives the app under Robolectric against a running BackendStub. start stores the stub's address
 * as the app's host, builds MainActivity and polls until the main container shows a fragment;
 * signIn, skipPinToHome and throughOnboarding build on that activity's FragmentManager, clicking
 * real views and waiting for the expected fragment types. accessToken, activeRecords and getJson
 * call the stub over HTTP directly, bypassing the app, so a test can check what the server holds.
 * The run test prints the first screen's visible texts and warnings from the log, then always
 * stops the stub and Koin.
 */
package ru.fenrania.jaldenia;

import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.storage.HostStorageRepository;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.ui.screens.auth.AuthFragment;
import ru.fenrania.jaldenia.ui.screens.auth.password.AuthPasswordPresenter;
import ru.fenrania.jaldenia.ui.screens.auth.pininput.PinInputFragment;
import ru.fenrania.jaldenia.ui.screens.home.HomeFragment;
import ru.fenrania.jaldenia.ui.screens.primary.PrimaryFragment;
import ru.fenrania.jaldenia.ui.screens.main.MainActivity;
import stubs.backend.BackendStub;

/**
 * The program's start in its host: Robolectric creates ProjectApplication, the backend stand-in
 * runs on this machine, the host setting points at it, MainActivity starts, and the first screen
 * is printed. Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Starts MainActivity against the running backend; returns the fragment the first screen shows. */
    public static Fragment start(BackendStub backend) {
        // The host is stored before the activity exists, so everything the activity starts runs
        // after it is set.
        KoinJavaComponent.<HostStorageRepository>get(HostStorageRepository.class).setHost(backend.baseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainPresenter picks the first screen off the main thread: wait (up to 5 s) until it is shown.
        Fragment screen = null;
        // 250 rounds with a 20 ms sleep give about 5 s; if no fragment shows up by then, null is
        // returned and the caller must deal with it.
        for (int i = 0; i < 250 && screen == null; i++) {
            // Runs the main-thread tasks queued so far, including those posted from background
            // work since the last round.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            screen = activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
            if (screen == null) try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        return screen;
    }

    /** Starts MainActivity and signs in as seed card 1001; returns its fragments once the PIN screen shows. */
    public static FragmentManager signIn(BackendStub backend) {
        // start's result is used directly, so a missing first screen throws here.
        FragmentManager fragments = start(backend).requireActivity().getSupportFragmentManager();
        AuthPasswordPresenter signIn = new AuthPasswordPresenter("1001");
        signIn.password = "secret1";
        // The presenter gets card 1001 and its password field set directly, and onNextClick starts
        // the sign-in without going through the screen's views.
        signIn.onNextClick();
        Waits.waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PinInputFragment);
        return fragments;
    }

    /** After signIn: skips the PIN offer by its button and waits for the tabs' Home; returns it. */
    public static HomeFragment skipPinToHome(FragmentManager fragments) {
        // The click must reach the PIN screen shown in the main container, the one signIn waited
        // for.
        fragments.findFragmentById(R.id.main_fragment_container).requireView().findViewById(R.id.pin_input_skip_cancel).performClick();
        Waits.waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PrimaryFragment);
        // The tabs live in the PrimaryFragment's own child manager, not in the activity's.
        FragmentManager tabs = fragments.findFragmentById(R.id.main_fragment_container).getChildFragmentManager();
        Waits.waitFor(() -> tabs.findFragmentById(R.id.primary_fragment_container) instanceof HomeFragment);
        return (HomeFragment) tabs.findFragmentById(R.id.primary_fragment_container);
    }

    /** Taps through the onboarding by its buttons, as a new user goes, until the card screen shows. */
    public static void throughOnboarding(FragmentManager fragments) {
        // At most 12 clicks; the loop stops as soon as the AuthFragment is in the main container.
        for (int i = 0; i < 12 && !(fragments.findFragmentById(R.id.main_fragment_container) instanceof AuthFragment); i++) {
            View screen = fragments.findFragmentById(R.id.main_fragment_container).requireView();
            // Next is clicked while visible; otherwise the screen's "not now" button is used.
            View next = screen.findViewById(R.id.onboarding_next_button);
            (next.getVisibility() == View.VISIBLE ? next : screen.findViewById(R.id.onboarding_not_now_button)).performClick();
            // After Home has been shown a frame stays pending (shimmers run on), and idle() alone leaves the navigation queued behind it.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Fails through Waits if the card screen never appears within the clicks.
        Waits.waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof AuthFragment);
    }

    /** Signs card [card] in at the backend's auth/signin/ (not through the app); returns its access token. */
    public static String accessToken(BackendStub backend, String card, String password) throws Exception {
        // The JSON is built by concatenation, so card and password go in exactly as given.
        RequestBody body = RequestBody.create("{\"card_number\":\"" + card + "\",\"code\":\"" + password + "\"}", MediaType.get("application/json"));
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "auth/signin/").post(body).build()).execute()) {
            // Reads the access_token field of the sign-in answer.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("access_token").getAsString();
        }
    }

    /** The number of card [token]'s active appointment records at the backend's scheduler/records/active/. */
    public static int activeRecords(BackendStub backend, String token) {
        return getJson(backend, token, "scheduler/records/active/").getAsJsonArray("records").size();
    }

    /** The backend's JSON answer to a GET of [path] by card [token] (not through the app). */
    public static JsonObject getJson(BackendStub backend, String token, String path) {
        // The token goes in the AccessToken header, the one the backend's card routes read.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + path).header("AccessToken", token).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void run() {
        // Port from the backend.port system property, 0 when unset.
        BackendStub backend = BackendStub.start(Integer.getInteger("backend.port", 0));
        try {
            Fragment screen = start(backend);
            System.out.println("backend stand-in: " + backend.baseUrl());
            System.out.println("first screen: " + (screen == null ? "none" : screen.getClass().getName()));
            // Prints only a fragment that has a view.
            if (screen != null && screen.getView() != null) print(screen.getView());
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                // Only log entries of level WARN and above are printed.
                if (item.type >= Log.WARN) System.out.println("log " + item.tag + ": " + item.msg + (item.throwable == null ? "" : " " + item.throwable));
            }
        } finally {
            backend.stop();
            // Stopping Koin lets a later test in the same JVM start the application's Koin again.
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /**
     * Walks the view tree depth first; an invisible view is skipped together with all its
     * children, and only TextViews with text are printed.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
