/*
 * Tests the password step for the seed cards against a BackendStub. The first test skips the
 * screens: it points the stored host at the server, records navigator commands, and drives
 * AuthPasswordPresenter directly. It then checks the session token, the stored card 1001, and a
 * Replace to PinInput. The other two tests run the app, open AuthPassword, and type into the
 * password field. A wrong password should show the alert text. Card 1002 should show the server's
 * message in the activity's top error banner, which must be gone after 3.5 seconds of looper time.
 */
package ru.fenrania.jaldenia.ui.screens.auth.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.navigation.Router;
import app.storage.CurrentSessionStorage;
import app.storage.HostStorageRepository;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Replace;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import navigation.Screens;
import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.screens.auth.views.PasswordEditText;
import stubs.backend.BackendStub;

/** The password step against the backend stand-in (seed card 1001, password secret1). */
@RunWith(RobolectricTestRunner.class)
public class AuthPasswordTest {
    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = BackendStub.start(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theSeedCardSignsInAndStoresTheSession() {
        // Points requests at this server before the presenter makes any call.
        KoinJavaComponent.<HostStorageRepository>get(HostStorageRepository.class).setHost(backend.baseUrl());
        // No screen is shown here: the commands are only recorded (PinInputFragment is not in the
        // build yet).
        List<Command> commands = new ArrayList<>();
        // Setting this navigator keeps commands from reaching any screen; each applied batch is
        // appended in order.
        KoinJavaComponent.<NavigatorHolder>get(NavigatorHolder.class).setNavigator(applied -> commands.addAll(Arrays.asList(applied)));
        AuthPasswordPresenter presenter = new AuthPasswordPresenter("1001");
        // The field is set directly, in place of typing into the screen.
        presenter.password = "secret1";
        presenter.onNextClick();
        CurrentSessionStorage session = KoinJavaComponent.get(CurrentSessionStorage.class);
        // The token appears once sign-in succeeds; get() then returns the signed-in card number as
        // a Long, 1001.
        waitFor(() -> session.getToken() != null);
        assertEquals(Long.valueOf(1001), session.get());
        // Navigation follows sign-in, so it is waited for separately; the last recorded command is
        // the newest.
        waitFor(() -> !commands.isEmpty());
        assertEquals("PinInput", ((Replace) commands.get(commands.size() - 1)).getScreen().getScreenKey());
    }

    @Test
    public void aWrongPasswordShowsTheAlert() {
        FragmentManager fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new Screens.AuthPassword("1001"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AuthPasswordFragment screen = (AuthPasswordFragment) fragments.findFragmentById(R.id.main_fragment_container);
        // Views are looked up by id through the fragment's getCachedView.
        View next = screen.getCachedView(R.id.auth_password_next_button);
        ((PasswordEditText) screen.getCachedView(R.id.auth_password_card_number_edit_text)).setText("wrong12");
        // Seven characters are enough to enable next, so the wrong password still reaches the
        // server.
        assertTrue(next.isEnabled());
        next.performClick();
        TextView alert = (TextView) screen.getCachedView(R.id.auth_password_alert);
        waitFor(() -> alert.getVisibility() == View.VISIBLE);
        // The alert shows the app's password-mismatch string resource, not text from the server.
        assertEquals(screen.getString(R.string.password_does_not_match_card_number_exception), alert.getText().toString());
    }

    @Test
    public void aCardWithoutAPasswordShowsTheServersWordsInTheBannerUntilItHides() {
        FragmentManager fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        // The banner belongs to the activity, not to the fragment, so it can be found before
        // navigation and is still valid afterwards.
        View banner = fragments.findFragmentById(R.id.main_fragment_container).requireActivity().findViewById(R.id.main_error_top);
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new Screens.AuthPassword("1002"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AuthPasswordFragment screen = (AuthPasswordFragment) fragments.findFragmentById(R.id.main_fragment_container);
        ((PasswordEditText) screen.getCachedView(R.id.auth_password_card_number_edit_text)).setText("secret1");
        // Card 1002 has no password on the server, so sign-in fails with the server's message.
        screen.getCachedView(R.id.auth_password_next_button).performClick();
        TextView words = banner.findViewById(R.id.error_top_view_text);
        waitFor(() -> banner.getVisibility() == View.VISIBLE && words.length() > 0);
        // The server's words appear exactly as sent, not as a local string.
        assertEquals("no password set for this card; sign up by SMS first", words.getText().toString());
        // ErrorTopView hides itself three seconds later.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(View.GONE, banner.getVisibility());
    }
}
