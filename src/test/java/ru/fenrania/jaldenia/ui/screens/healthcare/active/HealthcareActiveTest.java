/*
 * Opens the active healthcare programmes screen through the app's Router with the
 * HEALTHCARE_ACTIVE screen, as the More tab does, for the card that StartApp.signIn signs in. The
 * test waits until the container holds HealthcareActiveFragment and its view animator shows the
 * content child, then reads the programme rows from the embedded HealthcareProgramsView.
 * BackendStub supplies exactly one programme for this card.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.active;

import static org.junit.Assert.assertEquals;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import documents.DocumentsHistoryScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.jaldenia.ui.screens.healthcare.views.HealthcareProgramsView;
import stubs.backend.BackendStub;

/** The active healthcare programmes, opened as the More tab opens them, for the signed-in seed card 1001. */
@RunWith(RobolectricTestRunner.class)
public class HealthcareActiveTest {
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
    public void showsTheStandInsActiveProgramme() {
        FragmentManager fragments = StartApp.signIn(backend);
        // The trailing true is passed as the More tab passes it; the command is handled
        // asynchronously, hence the wait that follows.
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("HealthcareActive", DocumentsHistoryScreen.HEALTHCARE_ACTIVE, true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof HealthcareActiveFragment);
        HealthcareActiveFragment screen = (HealthcareActiveFragment) fragments.findFragmentById(R.id.main_fragment_container);
        // The animator switches children as loading finishes, so the content child is awaited
        // before any row is read.
        BetterViewAnimator animator = (BetterViewAnimator) screen.findViewCached(R.id.healthcare_active_view_animator);
        // Card 1001 has a contract: the content shows its one programme, "Healthy adult" (Standard).
        waitFor(() -> animator.getVisibleChildId() == R.id.healthcare_active_content);
        HealthcareProgramsView contracts = (HealthcareProgramsView) screen.findViewCached(R.id.healthcare_active_contracts);
        // Rows are plain children of a LinearLayout inside HealthcareProgramsView, so
        // getChildCount equals the number of programmes bound.
        LinearLayout rows = (LinearLayout) contracts.findCachedView(R.id.healthcare_programs_list);
        assertEquals(1, rows.getChildCount());
        // The first row's title view carries the programme name sent by the backend.
        assertEquals("Healthy adult", ((TextView) rows.getChildAt(0).findViewById(R.id.healthcare_program_title)).getText().toString());
    }
}
