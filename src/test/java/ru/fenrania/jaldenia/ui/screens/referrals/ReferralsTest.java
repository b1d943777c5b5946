/*
 * Signs in to a BackendStub, opens the referrals list through the Koin Router with
 * DocumentsHistoryScreen.referralsScreen, and waits until the list's adapter holds the two seed
 * referrals. No assertion follows: the wait on the item count is the whole check. The backend and
 * Koin are stopped after the test, so each run starts from a new app graph.
 */
package ru.fenrania.jaldenia.ui.screens.referrals;

import static ru.fenrania.jaldenia.Waits.waitFor;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import history.DocumentsHistoryScreen;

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

/** The referrals list, opened as the medical card opens it, for the signed-in seed card 1001. */
@RunWith(RobolectricTestRunner.class)
public class ReferralsTest {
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
    public void theListShowsTheSeedReferrals() {
        FragmentManager fragments = StartApp.signIn(backend);
        // The list is opened by the same screen the medical card uses, not by a tap.
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("Referrals", DocumentsHistoryScreen.referralsScreen, true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof ReferralsFragment);
        ReferralsFragment list = (ReferralsFragment) fragments.findFragmentById(R.id.main_fragment_container);
        // The recycler is read once; its adapter fills in after the data has loaded, which the
        // wait below polls for.
        RecyclerView recycler = (RecyclerView) list.findCachedView(R.id.referrals_recycler);
        // Seed referrals 7001 and 7002, read from the server into the cache and shown from it.
        waitFor(() -> recycler.getAdapter().getItemCount() == 2);
    }
}
