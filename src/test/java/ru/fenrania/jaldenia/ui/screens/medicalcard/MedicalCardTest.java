/*
 * Signs in through AuthPasswordPresenter directly, without the password screen, and waits until
 * the flow reaches the PIN input. It then routes to the medical card with a NavigationCommand
 * whose factory builds a new MedicalCardFragment. The test checks that every tab and the user
 * header are visible, that the history tab is clickable, and that the header eventually shows a
 * name.
 */
package ru.fenrania.jaldenia.ui.screens.medicalcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.navigation.NavigationCommand;
import app.navigation.Router;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.screens.auth.password.AuthPasswordPresenter;
import ru.fenrania.jaldenia.ui.screens.auth.pininput.PinInputFragment;
import stubs.backend.BackendStub;

/** The medical card opened in MainActivity for the signed-in seed card 1001. */
@RunWith(RobolectricTestRunner.class)
public class MedicalCardTest {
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
    public void theCardShowsItsTabsAndTheUser() {
        FragmentManager fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        AuthPasswordPresenter signIn = new AuthPasswordPresenter("1001");
        // The password field must be set before onNextClick starts the sign-in.
        signIn.password = "secret1";
        signIn.onNextClick();
        // The sign-in ends on the PIN input; the card is opened over it.
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PinInputFragment);
        // The factory ignores its argument and builds a fresh fragment each time it is called.
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("MedicalCard", factory -> new MedicalCardFragment(), true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof MedicalCardFragment);
        MedicalCardFragment card = (MedicalCardFragment) fragments.findFragmentById(R.id.main_fragment_container);
        // Each tab and the header are checked in turn; the first one that is not VISIBLE fails the
        // loop at its id.
        for (int id : new int[] {R.id.medical_card_history, R.id.medical_card_researches, R.id.medical_card_analyzes,
                R.id.medical_card_referrals, R.id.medical_card_prescriptions, R.id.medical_card_user_top_view}) {
            assertEquals(View.VISIBLE, card.getCachedView(id).getVisibility());
        }
        // Only the history tab's listener is checked.
        assertTrue(card.getCachedView(R.id.medical_card_history).hasOnClickListeners());
        // The header shows the signed-in user once the stored profile is read.
        TextView names = card.getCachedView(R.id.medical_card_user_top_view).findViewById(R.id.user_top_first_last_names);
        // Any non-empty text passes; the name itself is not compared.
        waitFor(() -> names.getText().length() > 0);
    }
}
