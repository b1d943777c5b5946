/*
 * Signs in to a BackendStub, opens the researches list through the Koin Router with
 * SimpleScreenFactory.researchesScreen, and checks the rows of its sectioned adapter. A row with
 * data is a research and a row with a section is a date header, so two of each means the two seed
 * researches sit under two separate dates. The wait itself is the check, and the backend and Koin
 * are stopped after each test.
 */
package ru.fenrania.jaldenia.ui.screens.researches;

import static ru.fenrania.jaldenia.Waits.waitFor;

import androidx.fragment.app.FragmentManager;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.navigation.SimpleScreenFactory;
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

/** The researches list, opened as the medical card opens it, for the signed-in seed card 1001. */
@RunWith(RobolectricTestRunner.class)
public class ResearchesListTest {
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
    public void theListShowsTheSeedResearchesUnderTheirDates() {
        FragmentManager fragments = StartApp.signIn(backend);
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("Researches", SimpleScreenFactory.researchesScreen, true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof ResearchesListFragment);
        // The adapter is taken once; its items list fills in after the load, and the wait reads it
        // again on every poll.
        SectionedListAdapter<String, ?> adapter = ((ResearchesListFragment) fragments.findFragmentById(R.id.main_fragment_container)).getAdapter();
        // Seed researches 8001 and 8002 (two visits' dates): read from the server into the cache,
        // each shown under its own date header.
        waitFor(() -> adapter.items.stream().filter(row -> row.data != null).count() == 2
                && adapter.items.stream().filter(row -> row.section != null).count() == 2);
    }
}
