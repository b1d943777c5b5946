package ru.fenrania.jaldenia.ui.screens.settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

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

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.screens.auth.newpassword.NewPasswordFragment;
import ru.fenrania.jaldenia.ui.screens.auth.sms.SmsFragment;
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
        waitFor(() -> "Petrova\nAnna".contentEquals(name.getText()));
        TextView pid = (TextView) settings.findCachedView(R.id.settings_pid);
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
        assertNotNull(StartApp.accessToken(backend, "1001", "newpass2"));
    }
}
