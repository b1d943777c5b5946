/*
 * Opens the phone step for seed card 1001 in the registration flow, sends the phone, and puts the
 * code from the backend's SMS outbox into the SMS screen. It then checks that the next navigation
 * asks for the new password step. The navigator is swapped for a recorder before the code is
 * typed, so that step is only recorded and never built.
 */
package ru.fenrania.jaldenia.ui.screens.auth.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import app.navigation.Router;
import app.ui.auth.FlowType;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Forward;
import com.github.terrakok.cicerone.NavigatorHolder;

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
import ru.fenrania.jaldenia.ui.screens.auth.phone.PhoneFragment;
import stubs.backend.BackendStub;

/** Phone screen -> the code from the stand-in's SMS outbox -> the new password step (seed card 1001). */
@RunWith(RobolectricTestRunner.class)
public class SmsFragmentTest {
    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = BackendStub.start(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Clears the global Koin context so the next test can start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theSentCodeOpensTheNewPasswordStep() {
        FragmentManager fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        // Screens.Phone is given the flow type and card number directly, so the test skips the
        // card screen.
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new Screens.Phone(FlowType.REGISTRATION, "1001"));
        // Idling commits the transaction so PhoneFragment is in the container on the next line.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        PhoneFragment phone = (PhoneFragment) fragments.findFragmentById(R.id.main_fragment_container);
        ((EditText) phone.requireView().findViewById(R.id.phone_edit_text).findViewById(R.id.edit_text)).setText("9990000001");
        phone.requireView().findViewById(R.id.phone_next_button).performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof SmsFragment);
        SmsFragment sms = (SmsFragment) fragments.findFragmentById(R.id.main_fragment_container);
        // The code description being shown means the SMS screen rendered for a code that was sent.
        assertTrue(sms.requireView().findViewById(R.id.sms_code_description).isShown());
        // NewPasswordFragment is not in the build: from here the commands are only recorded.
        List<Command> commands = new ArrayList<>();
        // The recorder must be in place before the code is set, because setting the code is what
        // triggers navigation.
        KoinJavaComponent.<NavigatorHolder>get(NavigatorHolder.class).setNavigator(applied -> commands.addAll(Arrays.asList(applied)));
        ((EditText) sms.requireView().findViewById(R.id.code_input)).setText(backend.lastSmsCode("79990000001"));
        waitFor(() -> !commands.isEmpty());
        // The last recorded command is checked, since more than one may arrive after the code.
        assertEquals("NewPassword", ((Forward) commands.get(commands.size() - 1)).getScreen().getScreenKey());
    }
}
