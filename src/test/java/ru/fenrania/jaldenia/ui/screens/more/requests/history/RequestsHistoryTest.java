/*
 * Robolectric tests that sign in against a backend started for each test, move the app's Router to
 * the requests history and check its list. One test checks that rows arrive; the other checks that
 * tapping the patient document row opens a read-only detail. Each test starts its own backend, and
 * afterwards stops it and the global Koin context, so nothing carries over into the next test.
 * Navigation and loading finish on later looper turns, so both tests poll the fragment in
 * main_fragment_container instead of asserting at once.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.tasks.SystemInteractor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail.PatientDocDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail.PatientDocDetailPresenter;
import stubs.backend.BackendStub;

/** The requests history, opened as the More tab opens it, for the signed-in seed card 1001. */
@RunWith(RobolectricTestRunner.class)
public class RequestsHistoryTest {
    /**
     * Backend for the current test only: set in startBackend and stopped in stopBackend.
     */
    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = BackendStub.start(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Stopping Koin after the backend clears the global context the test ran under, so the
        // next test's sign-in starts from none.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theHistoryShowsTheSeedRequests() {
        FragmentManager fragments = StartApp.signIn(backend);
        // Navigating through the Router taken from Koin reaches the screen the way app code does,
        // without tapping through menus.
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("RequestsHistory", SystemInteractor.REQUESTS_HISTORY, true));
        // The fragment swap happens on later looper turns, so the test polls until the container
        // holds the history fragment before reading its view.
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof RequestsHistoryFragment);
        // Looked up once: the following wait polls this same RecyclerView's adapter count.
        RecyclerView recycler = fragments.findFragmentById(R.id.main_fragment_container).requireView().findViewById(R.id.request_history_list_recycler);
        // Seed requests 8001 and 8002, read from the server into the cache and shown from it
        // under their month sections.
        waitFor(() -> recycler.getAdapter().getItemCount() >= 2);
    }

    @Test
    public void aTapOnARequestOpensItsDetail() {
        FragmentManager fragments = StartApp.signIn(backend);
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("RequestsHistory", SystemInteractor.REQUESTS_HISTORY, true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof RequestsHistoryFragment);
        RecyclerView recycler = fragments.findFragmentById(R.id.main_fragment_container).requireView().findViewById(R.id.request_history_list_recycler);
        // Rows appear only after the list has loaded and been laid out, so the helper is polled
        // until a shown row carries the title.
        waitFor(() -> row(recycler, "Patient document") != null);

        // The seed patient document (8001) opens read-only with what was sent.
        row(recycler, "Patient document").performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PatientDocDetailFragment);
        // getPresenter exposes the detail screen's state directly, so the loaded document is
        // checked without reading views.
        PatientDocDetailPresenter detail = ((PatientDocDetailFragment) fragments.findFragmentById(R.id.main_fragment_container)).getPresenter();
        // Waiting for the name first makes sure the document has loaded before its id and editable
        // flag are asserted.
        waitFor(() -> "Passport copy".equals(detail.state.documentName));
        assertEquals(8001, detail.getDocument().getId());
        assertFalse(detail.state.isEditable);
    }

    /** The shown row of the request titled [title], or null. */
    private static View row(RecyclerView recycler, String title) {
        // Only children currently attached to the RecyclerView are searched, so a row scrolled out
        // of view gives null, just as a missing one does.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            TextView text = recycler.getChildAt(i).findViewById(R.id.requests_document_item_title);
            // A child without the title view is skipped; contentEquals compares with the
            // CharSequence without converting it to a String.
            if (text != null && title.contentEquals(text.getText())) return recycler.getChildAt(i);
        }
        return null;
    }
}
