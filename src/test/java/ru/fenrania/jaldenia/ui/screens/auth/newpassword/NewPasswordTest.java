/*
 * Walks the registration flow for card 1001 in the running app. The Phone screen takes a number
 * and its next button leads to SmsFragment. The code the BackendStub recorded for that phone is
 * typed in, and NewPasswordFragment follows. A password typed there enables next, and clicking it
 * must bring up PinInputFragment. Each step waits for the main container to hold the expected
 * fragment before touching its views.
 */
package ru.fenrania.jaldenia.ui.screens.auth.newpassword;

import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import app.navigation.Router;
import app.ui.auth.FlowType;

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
import ru.fenrania.jaldenia.ui.screens.auth.phone.PhoneFragment;
import ru.fenrania.jaldenia.ui.screens.auth.pininput.PinInputFragment;
import ru.fenrania.jaldenia.ui.screens.auth.sms.SmsFragment;
import stubs.backend.BackendStub;

/** Phone, SMS code, then the new password for card 1001 against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewPasswordTest {
    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = BackendStub.start(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Stops the Koin app the app start created, so the next test starts a fresh one.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theNewPasswordSignsUpAndOpensThePinInput() {
        FragmentManager fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        // The REGISTRATION flow carries card 1001, so the screens that follow act on that card.
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new Screens.Phone(FlowType.REGISTRATION, "1001"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        PhoneFragment phone = (PhoneFragment) fragments.findFragmentById(R.id.main_fragment_container);
        ((EditText) phone.requireView().findViewById(R.id.phone_edit_text).findViewById(R.id.edit_text)).setText("9990000001");
        // Ten digits are typed; the lookup below shows that the code is recorded under the same
        // number with a leading 7.
        phone.requireView().findViewById(R.id.phone_next_button).performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof SmsFragment);
        SmsFragment sms = (SmsFragment) fragments.findFragmentById(R.id.main_fragment_container);
        ((EditText) sms.requireView().findViewById(R.id.code_input)).setText(backend.lastSmsCode("79990000001"));
        // Typing the code is enough to move on; no button is pressed.
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof NewPasswordFragment);
        NewPasswordFragment screen = (NewPasswordFragment) fragments.findFragmentById(R.id.main_fragment_container);
        ((EditText) screen.requireView().findViewById(R.id.new_password_edit_text).findViewById(R.id.edit_text)).setText("newpass1");
        // newpass1 is accepted by the screen, so next must be enabled before it is clicked.
        assertTrue(screen.requireView().findViewById(R.id.new_password_next_button).isEnabled());
        screen.requireView().findViewById(R.id.new_password_next_button).performClick();
        // The stand-in accepted the password and signed the patient in: the PIN is set next.
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PinInputFragment);
    }
}
