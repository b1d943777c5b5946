/*
 * Sends a message to the programme's doctor through HealthcareMessageFragment, opened by the
 * Router with a HealthcareMessageScreen for doctor 201. The test types a comment and taps send,
 * then waits until a SuccessDialogFragment appears among the screen's child fragments, which
 * happens only after the send completes.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.message;

import static ru.fenrania.jaldenia.Waits.waitFor;

import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import app.navigation.HealthcareMessageScreen;
import app.navigation.NavigationCommand;
import app.navigation.Router;
import dialog.SuccessDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import stubs.backend.BackendStub;

/** A message to the programme's doctor (201, the stand-in's doctor of card 1001's programme). */
@RunWith(RobolectricTestRunner.class)
public class HealthcareMessageTest {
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
    public void aSentMessageShowsTheSuccessDialog() {
        FragmentManager fragments = StartApp.signIn(backend);
        // Doctor id 201 is the doctor BackendStub links to card 1001's programme.
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("HealthcareMessage", new HealthcareMessageScreen(201), true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof HealthcareMessageFragment);
        HealthcareMessageFragment screen = (HealthcareMessageFragment) fragments.findFragmentById(R.id.main_fragment_container);
        ((EditText) screen.getCachedView(R.id.healthcare_message_comment)).setText("Please call me back");
        screen.getCachedView(R.id.healthcare_message_send_button).performClick();
        // The success dialog is added to the screen's child FragmentManager, so it is searched for
        // there rather than in the activity's manager.
        waitFor(() -> screen.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SuccessDialogFragment));
    }
}
