/*
 * Robolectric test that signs in against a fresh BackendStub and navigates through the Koin Router
 * straight to the documents history screen. It then checks that the list fills and that the sign
 * button appears. The backend and the Koin global context are stopped after each test, so the next
 * test starts clean.
 */
package ru.fenrania.jaldenia.ui.screens.documents.history;

import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.screens.DocumentsHistoryScreen;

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

/** The documents history, opened as My documents opens it, for the signed-in seed card 1001. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsHistoryTest {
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
    public void theListShowsTheSeedDocuments() {
        // Sign-in returns the activity's fragment manager, used to find the screen in the main
        // container once navigation commits.
        FragmentManager fragments = StartApp.signIn(backend);
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("DocumentsHistory", DocumentsHistoryScreen.INSTANCE, true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof DocumentsHistoryFragment);
        View root = fragments.findFragmentById(R.id.main_fragment_container).requireView();
        RecyclerView list = root.findViewById(R.id.profile_documents_list_recycler);
        // Seed documents 4001 and 4002 (4001 "new", 4002 signed), read from the server into the cache and shown
        // from it under their month; a new document shows the sign button.
        waitFor(() -> list.getAdapter().getItemCount() >= 3);
        // Checked after the list wait, so the loaded documents are shown by the time visibility is
        // read.
        assertTrue(root.findViewById(R.id.profile_documents_content_sign_button).getVisibility() == View.VISIBLE);
    }
}
