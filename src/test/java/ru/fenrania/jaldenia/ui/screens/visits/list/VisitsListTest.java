/*
 * Signs in against a BackendStub, opens the visits list through the router and waits until the
 * list fragment fills the main container. Its only check is the final waitFor, which passes once
 * the adapter holds two rows with data.
 */
package ru.fenrania.jaldenia.ui.screens.visits.list;

import static ru.fenrania.jaldenia.Waits.waitFor;

import androidx.fragment.app.FragmentManager;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.tasks.Screen;
import app.ui.sections.SectionedListAdapter;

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

/** The visits list, opened as the medical card opens it, for the signed-in seed card 1001. */
@RunWith(RobolectricTestRunner.class)
public class VisitsListTest {
    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = BackendStub.start(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Koin's global context outlives the test instance, so it is stopped together with the
        // backend.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theListShowsTheSeedVisits() {
        FragmentManager fragments = StartApp.signIn(backend);
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("VisitsList", Screen.visitsScreen, true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof VisitsListFragment);
        // The adapter is taken once; its items are read again on each poll of the wait below.
        SectionedListAdapter<String, ?> adapter = ((VisitsListFragment) fragments.findFragmentById(R.id.main_fragment_container)).getAdapter();
        // Seed visits 5001 and 5002 of card 1001: read from the server into the cache and shown.
        waitFor(() -> adapter.items.stream().filter(row -> row.data != null).count() == 2);
    }
}
