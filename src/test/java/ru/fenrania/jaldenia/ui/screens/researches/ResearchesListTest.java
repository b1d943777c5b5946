package ru.fenrania.jaldenia.ui.screens.researches;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.navigation.SimpleScreenFactory;
import app.ui.sections.SectionedListAdapter;

import java.util.function.BooleanSupplier;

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
import ru.fenrania.jaldenia.ui.screens.auth.password.AuthPasswordPresenter;
import ru.fenrania.jaldenia.ui.screens.auth.pininput.PinInputFragment;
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
        FragmentManager fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        AuthPasswordPresenter signIn = new AuthPasswordPresenter("1001");
        signIn.password = "secret1";
        signIn.onNextClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PinInputFragment);
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("Researches", SimpleScreenFactory.researchesScreen, true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof ResearchesListFragment);
        SectionedListAdapter<String, ?> adapter = ((ResearchesListFragment) fragments.findFragmentById(R.id.main_fragment_container)).getAdapter();
        // Seed researches 8001 and 8002 (two visits' dates): read from the server into the cache,
        // each shown under its own date header.
        waitFor(() -> adapter.items.stream().filter(row -> row.data != null).count() == 2
                && adapter.items.stream().filter(row -> row.section != null).count() == 2);
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue(done.getAsBoolean());
    }
}
