/*
 * Covers the settings screen of a patient signed in as card 1001 against a BackendStub: the name
 * and card shown, a password reset by SMS code, and logout followed by a new sign-in by taps. The
 * shared helper home skips the PIN and waits until Home shows the patient's name, so it serves
 * both after the first sign-in and after the second. Each test starts its own backend and ends by
 * stopping it and Koin.
 */
package ru.fenrania.jaldenia.ui.screens.settings;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.navigation.SimpleScreenFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.common.views.MainEditText;
import ru.fenrania.jaldenia.ui.screens.auth.AuthFragment;
import ru.fenrania.jaldenia.ui.screens.auth.newpassword.NewPasswordFragment;
import ru.fenrania.jaldenia.ui.screens.auth.password.AuthPasswordFragment;
import ru.fenrania.jaldenia.ui.screens.auth.pininput.PinInputFragment;
import ru.fenrania.jaldenia.ui.screens.auth.sms.SmsFragment;
import ru.fenrania.jaldenia.ui.screens.auth.views.PasswordEditText;
import ru.fenrania.jaldenia.ui.screens.home.HomeFragment;
import ru.fenrania.jaldenia.ui.screens.onboarding.OnboardingFragment;
import stubs.backend.BackendStub;

/** The settings screen in MainActivity, signed in to the backend stand-in as card 1001. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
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
    public void showsTheSignedInPatient() {
        FragmentManager fragments = StartApp.signIn(backend);
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("Settings", SimpleScreenFactory.settingsScreen, true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof SettingsFragment);
        SettingsFragment settings = (SettingsFragment) fragments.findFragmentById(R.id.main_fragment_container);
        // The seed patient Anna Petrova (card 1001), read from the profile saved at sign-in.
        TextView name = (TextView) settings.findCachedView(R.id.settings_name);
        // Settings shows the last name, a line break, then the first name.
        waitFor(() -> "Petrova\nAnna".contentEquals(name.getText()));
        TextView pid = (TextView) settings.findCachedView(R.id.settings_pid);
        // The card number is shown as the patient id.
        assertTrue("1001".contentEquals(pid.getText()));
    }

    @Test
    public void aPasswordResetEndsOnSettingsWithTheNewPassword() throws Exception {
        FragmentManager fragments = StartApp.signIn(backend);
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("Settings", SimpleScreenFactory.settingsScreen, true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof SettingsFragment);
        ((SettingsFragment) fragments.findFragmentById(R.id.main_fragment_container)).findCachedView(R.id.settings_reset_password_button).performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof SmsFragment);
        ((EditText) fragments.findFragmentById(R.id.main_fragment_container).requireView().findViewById(R.id.code_input)).setText(backend.lastSmsCode("79990000001"));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof NewPasswordFragment);
        View screen = fragments.findFragmentById(R.id.main_fragment_container).requireView();
        ((EditText) screen.findViewById(R.id.new_password_edit_text).findViewById(R.id.edit_text)).setText("newpass2");
        screen.findViewById(R.id.new_password_next_button).performClick();
        // The spent code's screen is gone: the reset ends on Settings, and the new password signs in.
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof SettingsFragment);
        // A token issued for card 1001 with "newpass2" shows the server took the new password.
        assertNotNull(StartApp.accessToken(backend, "1001", "newpass2"));
    }

    @Test
    public void afterLogoutTheSameCardSignsInAgainToHome() throws Exception {
        FragmentManager fragments = StartApp.signIn(backend);
        // home skips the PIN and waits for the name before the settings button is tapped.
        home(fragments).findCachedView(R.id.home_menu_settings).performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof SettingsFragment);
        ((SettingsFragment) fragments.findFragmentById(R.id.main_fragment_container)).findCachedView(R.id.settings_logout_button).performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof OnboardingFragment);
        // The top bar's refresh that the logout sets off is refused (no token): no error is shown for it.
        View banner = fragments.findFragmentById(R.id.main_fragment_container).requireActivity().findViewById(R.id.main_error_top);
        // 50 rounds of 20 ms, about one second, with the banner checked after every idle, so it
        // must not become visible even for a moment.
        for (int i = 0; i < 50; i++, Thread.sleep(20)) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertNotEquals(View.VISIBLE, banner.getVisibility());
        }
        // Through the onboarding by its buttons, then the card and its password, by taps.
        StartApp.throughOnboarding(fragments);
        AuthFragment card = (AuthFragment) fragments.findFragmentById(R.id.main_fragment_container);
        ((MainEditText) card.findCachedView(R.id.auth_card_number_edit_text)).setText("1001");
        card.findCachedView(R.id.auth_next_button).performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof AuthPasswordFragment);
        AuthPasswordFragment password = (AuthPasswordFragment) fragments.findFragmentById(R.id.main_fragment_container);
        ((PasswordEditText) password.getCachedView(R.id.auth_password_card_number_edit_text)).setText("secret1");
        password.getCachedView(R.id.auth_password_next_button).performClick();
        // After the password, the PIN input comes back just as after the first sign-in, and home
        // skips it again.
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PinInputFragment);
        home(fragments);
    }

    /** Skips the PIN and waits for Home to show card 1001's name. */
    private static HomeFragment home(FragmentManager fragments) {
        // skipPinToHome leaves the PIN screen and returns the Home fragment.
        HomeFragment home = StartApp.skipPinToHome(fragments);
        TextView name = home.findCachedView(R.id.home_user_top_view).findViewById(R.id.user_top_first_last_names);
        // Home shows the first name before the last name, unlike Settings.
        waitFor(() -> "Anna Petrova".contentEquals(name.getText()));
        return home;
    }
}
