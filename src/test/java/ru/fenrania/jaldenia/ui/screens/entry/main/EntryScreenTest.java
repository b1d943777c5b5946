/*
 * Opens the Entry screen with an EntryParams built from null, for the signed-in card 1001. Once
 * the screen has loaded, it checks that the specialties list is filled, the main content is shown,
 * the progress overlay is gone, there are two referrals and the previous-visits block is visible.
 * Views are read through the fragment's findCachedView. The token is stored before navigating, and
 * the main looper is idled so the fragment exists when it is looked up.
 */
package ru.fenrania.jaldenia.ui.screens.entry.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.Router;
import app.storage.CurrentSessionStorage;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import jaldenia.entry.view.EntryParams;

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
import stubs.backend.BackendStub;

/**
 * The entry screen opened in MainActivity for a signed-in patient (seed card 1001), as EntryScreen
 * creates it (app.navigation.EntryScreen itself joins with the Primary screen).
 */
@RunWith(RobolectricTestRunner.class)
public class EntryScreenTest {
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
    public void theScreenShowsTheSpecialtiesToBookWith() throws Exception {
        FragmentManager fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        KoinJavaComponent.<CurrentSessionStorage>get(CurrentSessionStorage.class).setCurrentSessionToken(StartApp.accessToken(backend, "1001", "secret1"));
        KoinJavaComponent.<Router>get(Router.class).navigateTo(FragmentScreen.Companion.invoke("Entry", true, factory -> EntryFragment.EntryFragmentBuilder.create(new EntryParams(null))));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        EntryFragment screen = (EntryFragment) fragments.findFragmentById(R.id.main_fragment_container);
        View specialties = screen.findCachedView(R.id.entry_doctors_by_specialty_container);
        // The specialties container becoming visible is the one wait. Every check after it runs
        // without waiting, so it relies on the rest of the content already being in place.
        waitFor(() -> specialties.getVisibility() == View.VISIBLE);
        // isShown also requires every ancestor to be visible, so this checks the whole path up to
        // the content container, not just the view's own flag.
        assertTrue(screen.findCachedView(R.id.entry_main_content_container).isShown());
        RecyclerView list = screen.findCachedView(R.id.entry_doctors_by_specialty_recycler);
        assertTrue(list.getAdapter().getItemCount() > 0);
        // The assertion expects GONE, so an overlay that is only INVISIBLE would fail it.
        assertEquals(View.GONE, screen.findCachedView(R.id.entry_progress_overlay).getVisibility());
        // showContent: the seed referrals 7001 and 7002 and the previous visits of card 1001.
        assertEquals(2, ((RecyclerView) screen.findCachedView(R.id.entry_current_referrals_recycler)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findCachedView(R.id.entry_previous_visits_container).getVisibility());
    }
}
