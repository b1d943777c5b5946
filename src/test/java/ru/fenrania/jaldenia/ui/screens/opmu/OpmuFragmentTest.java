/*
 * Runs the form end to end under Robolectric. A fresh backend stub and Koin context are set up for
 * the test. Card 1001 signs in through AuthPasswordPresenter, and OpmuFragment is then pushed over
 * the PIN screen through the Router. The test checks that the patient page is filled from the
 * server and that a SNILS with a wrong check number blocks the next step while a valid one moves
 * to the customer page. Finishing the customer page must save data that ProfileRepository reads
 * back with the typed SNILS.
 */
package ru.fenrania.jaldenia.ui.screens.opmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import app.api.ProfileRepository;
import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.storage.CurrentSessionStorage;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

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
import ru.fenrania.jaldenia.domain.models.DocumentsOpmuData;
import ru.fenrania.jaldenia.ui.common.views.MainEditText;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.jaldenia.ui.screens.auth.password.AuthPasswordPresenter;
import stubs.backend.BackendStub;

/** The OPMU form in MainActivity, signed in as the seed card 1001 against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OpmuFragmentTest {
    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = BackendStub.start(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Koin keeps one started application in GlobalContext and refuses a second start, so it
        // must be stopped here for the next test's StartApp to start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void showsThePatientAndChecksTheSnilsBeforeTheNextStep() throws InterruptedException {
        // The fragment manager is taken once and read by every waitFor lambda below, so each poll
        // sees whichever fragment currently fills the main container.
        FragmentManager fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        AuthPasswordPresenter signIn = new AuthPasswordPresenter("1001");
        signIn.password = "secret1";
        signIn.onNextClick();
        // Waiting for the session token makes sure the sign-in reply has arrived before the screen
        // checks below, which would otherwise race the network call.
        waitFor(() -> KoinJavaComponent.<CurrentSessionStorage>get(CurrentSessionStorage.class).getToken() != null);
        // Signing in ends on the PIN input; the form is opened over it.
        waitFor(() -> "PinInput".equals(fragments.findFragmentById(R.id.main_fragment_container).getTag()));

        // The factory builds a new OpmuFragment with an explicit redirectToHistory of false in its
        // arguments each time the router asks for the screen.
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("Opmu", factory -> {
            OpmuFragment fragment = new OpmuFragment();
            Bundle arguments = new Bundle();
            arguments.putBoolean("redirectToHistory", false);
            fragment.setArguments(arguments);
            return fragment;
        }, true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof OpmuFragment);
        // The wait above proves the container holds an OpmuFragment, so this cast cannot fail.
        OpmuFragment screen = (OpmuFragment) fragments.findFragmentById(R.id.main_fragment_container);
        MainEditText lastName = (MainEditText) screen.findCachedView(R.id.opmu_patient_last_name);
        // The field is filled only after the patient data is read from the server, so this text
        // marks the moment the page is loaded.
        waitFor(() -> lastName.getText().equals("Petrova"));
        BetterViewAnimator pages = (BetterViewAnimator) screen.findCachedView(R.id.opmu_content_view_animator);
        // The animator's visible child id tells which page of the form is on screen; it is
        // compared again after each click.
        assertEquals(R.id.opmu_patient_content_container, pages.getVisibleChildId());
        assertEquals("Passport", ((MainEditText) screen.findCachedView(R.id.opmu_patient_id_type)).getText());

        // A SNILS whose check number does not match keeps the patient page and shows the error.
        MainEditText snils = (MainEditText) screen.findCachedView(R.id.opmu_patient_snils);
        snils.setText("12345678900");
        screen.findCachedView(R.id.opmu_patient_next_button).performClick();
        // The error is read from the presenter's state rather than from a view, so the check does
        // not depend on how the error is drawn.
        assertEquals(screen.getString(R.string.opmu_field_snils_error), screen.getPresenter().state.patientSnilsError);
        assertEquals(R.id.opmu_patient_content_container, pages.getVisibleChildId());

        // 123456789 weighs 165, 165 mod 101 is 64: a valid SNILS clears the error and moves on.
        snils.setText("12345678964");
        // The error is already null before any click, so new text alone clears it.
        assertNull(screen.getPresenter().state.patientSnilsError);
        screen.findCachedView(R.id.opmu_patient_next_button).performClick();
        // Idling the main looper runs the posted page switch before the visible child is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.opmu_customer_content_container, pages.getVisibleChildId());

        // The patient of unknown age is the customer: the second step saves and leaves the form.
        screen.findCachedView(R.id.opmu_customer_next_button).performClick();
        // Leaving the form is the sign that the save finished, so the stored data is read only
        // after this wait.
        waitFor(() -> !(fragments.findFragmentById(R.id.main_fragment_container) instanceof OpmuFragment));
        // runBlocking lets Java call the suspend getOpmuData, and the lambda passes the
        // continuation through.
        DocumentsOpmuData saved = (DocumentsOpmuData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> KoinJavaComponent.<ProfileRepository>get(ProfileRepository.class).getOpmuData(continuation));
        assertEquals("12345678964", saved.getOpmu().getPatient().getSnilsPatient());
    }
}
