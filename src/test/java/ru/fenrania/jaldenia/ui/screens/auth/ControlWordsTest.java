/*
 * Starts the real app against a BackendStub and runs two checks. The first walks the onboarding by
 * its visible buttons until AuthFragment appears, then checks the words on the card field, the
 * forgot link and the next button, and that next is enabled only once a card number is typed. The
 * second signs in, places HomeFragment in the main container, and checks that the first analysis
 * row shows a reformatted date. This file's own waitFor idles the main looper between sleeps and
 * asserts the condition at the end.
 */
package ru.fenrania.jaldenia.ui.screens.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.common.views.MainEditText;
import ru.fenrania.jaldenia.ui.screens.home.HomeFragment;
import stubs.backend.BackendStub;

/** Words on the controls as a new user meets them, and Home's analysis date as the app formats it. */
@RunWith(RobolectricTestRunner.class)
public class ControlWordsTest {
    private BackendStub backend;
    private FragmentManager fragments;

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
    public void theCardNumberScreenShowsItsWordsAndNextWaitsForANumber() {
        fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        // Through the onboarding by its buttons, as a new user goes.
        for (int i = 0; i < 12 && !(current() instanceof AuthFragment); i++) {
            // Each page shows either next or not-now; the visible one must have non-empty text and
            // is clicked. At most 12 pages are walked, so an onboarding that never ends still
            // stops at the wait below.
            View next = current().requireView().findViewById(R.id.onboarding_next_button);
            View notNow = current().requireView().findViewById(R.id.onboarding_not_now_button);
            TextView shown = (TextView) (next.getVisibility() == View.VISIBLE ? next : notNow);
            assertFalse(shown.getText().toString().isEmpty());
            shown.performClick();
            // A condition that is already true gives exactly one idle pass, which lets the page
            // change settle before the next lookup.
            waitFor(() -> true);
        }
        // Fails here if twelve clicks did not reach AuthFragment.
        waitFor(() -> current() instanceof AuthFragment);
        View screen = current().requireView();
        MainEditText card = screen.findViewById(R.id.auth_card_number_edit_text);
        // The hint is set on the TextInputLayout inside MainEditText, so it is read from there.
        assertEquals("Номер карты", String.valueOf(((TextInputLayout) card.findViewById(R.id.edit_text_layout)).getHint()));
        assertEquals("Забыли номер карты?", ((TextView) screen.findViewById(R.id.auth_forgot_card_number_button)).getText().toString());
        TextView next = screen.findViewById(R.id.auth_next_button);
        assertEquals("Далее", next.getText().toString());
        // An empty card: next stays disabled, and a tap opens nothing.
        assertFalse(next.isEnabled());
        // With next disabled, the click must leave AuthFragment in place.
        next.performClick();
        waitFor(() -> true);
        assertTrue(current() instanceof AuthFragment);
        // Typing any non-empty number enables next at once, with no wait needed.
        card.setText("1001");
        assertTrue(next.isEnabled());
    }

    @Test
    public void homeShowsTheAnalysisDateAsTheAppFormatsIt() {
        fragments = StartApp.signIn(backend);
        HomeFragment home = new HomeFragment();
        fragments.beginTransaction().replace(R.id.main_fragment_container, home).commitNow();
        RecyclerView list = home.requireView().findViewById(R.id.analyzes_home_recycler);
        // Waits for the adapter, a non-empty list and a bound first holder, because rows are laid
        // out only after the data arrives.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        String date = ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.analyzes_home_item_date)).getText().toString();
        // The stand-in sends "yyyy-MM-dd'T'HH:mm:ss+0300"; the row shows the app's date form instead.
        assertFalse(date, date.contains("T") || date.contains("+0300") || date.isEmpty());
    }

    private Fragment current() {
        return fragments.findFragmentById(R.id.main_fragment_container);
    }

    /**
     * Polls up to 1000 times with 20 ms sleeps, at least 20 seconds in all, and idles the main
     * looper before each sleep. A final idle and assertTrue make a timeout fail here. An interrupt
     * is rethrown wrapped in a RuntimeException.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
