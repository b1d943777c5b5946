package ru.fenrania.jaldenia.ui.screens.documents.sign;

import static org.junit.Assert.assertEquals;
import static ru.fenrania.jaldenia.Waits.waitFor;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.tasks.FragmentByName;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import stubs.backend.BackendStub;

/** The stand-in's one unsigned document of patient 1001 (4001), listed on the signing screen. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsSignTest {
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
    public void listsTheDocumentsToSign() {
        FragmentManager fragments = StartApp.signIn(backend);
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("DocumentsSign",
                new FragmentByName(DocumentsSignFragment.class.getName(), null), true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof DocumentsSignFragment);
        DocumentsSignFragment screen = (DocumentsSignFragment) fragments.findFragmentById(R.id.main_fragment_container);
        RecyclerView list = (RecyclerView) screen.findCachedView(R.id.documents_sign_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(4001, screen.getPresenter().documents.get(0).documentId);
        assertEquals(screen.getString(R.string.documents_sign_title) + " (1)",
                ((MainToolbar) screen.findCachedView(R.id.documents_sign_toolbar)).getTitle().toString());
    }
}
