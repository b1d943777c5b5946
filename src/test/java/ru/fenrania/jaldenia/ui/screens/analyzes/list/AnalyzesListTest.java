/*
 * Signs in against a BackendStub, routes to the analyses list screen, and waits until its
 * sectioned adapter holds the two seed analyses, each under its own date header. Rows of
 * SectionedListAdapter carry either data or a section, so the two counts are taken separately.
 * waitFor keeps polling because the pages load from the server after the screen opens.
 */
package ru.fenrania.jaldenia.ui.screens.analyzes.list;

import static ru.fenrania.jaldenia.Waits.waitFor;

import androidx.fragment.app.FragmentManager;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import history.DocumentsHistoryScreen;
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

/** The analyses list, opened as the medical card opens it, for the signed-in seed card 1001. */
@RunWith(RobolectricTestRunner.class)
public class AnalyzesListTest {
    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = BackendStub.start(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Stops the Koin app that StartApp started, so the next test can begin its own.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theListShowsTheSeedAnalysesUnderTheirDates() {
        FragmentManager fragments = StartApp.signIn(backend);
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("Analyzes", DocumentsHistoryScreen.analyzesScreen, true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof AnalyzesListFragment);
        // getValue yields the adapter that the fragment holds; the cast drops its type parameters,
        // since only the rows are inspected.
        SectionedListAdapter<?, ?> adapter = (SectionedListAdapter<?, ?>) ((AnalyzesListFragment) fragments.findFragmentById(R.id.main_fragment_container)).analyzesAdapter.getValue();
        // Seed analyses 9001 and 9002 (two visits' dates): loaded from the server page by page,
        // each shown under its own date header.
        waitFor(() -> adapter.items.stream().filter(row -> row.data != null).count() == 2
                && adapter.items.stream().filter(row -> row.section != null).count() == 2);
    }
}
