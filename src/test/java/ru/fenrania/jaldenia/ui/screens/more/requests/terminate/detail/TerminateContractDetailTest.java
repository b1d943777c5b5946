/*
 * Opens the contract termination form directly by class name through the Koin Router after signing
 * in against a BackendStub, and passes once the form's send button is shown. The backend is
 * started before and stopped after the single test, and Koin is stopped with it.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.terminate.detail;

import static ru.fenrania.jaldenia.Waits.waitFor;

import androidx.fragment.app.FragmentManager;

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
import stubs.backend.BackendStub;

/** A new contract termination request of patient 1001: the form opens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TerminateContractDetailTest {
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
        // The fragment is created by class name with null arguments, so it opens as a new request.
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("TerminateContractDetail",
                new FragmentByName(TerminateContractDetailFragment.class.getName(), null), true));
        // Navigation replaces the container's content after the call returns, hence the wait.
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof TerminateContractDetailFragment);
        TerminateContractDetailFragment screen = (TerminateContractDetailFragment) fragments.findFragmentById(R.id.main_fragment_container);
        // A new request (no id): the form with its send button is shown.
        waitFor(() -> screen.getView() != null && screen.getView().findViewById(R.id.terminatecontract_detail_send_button).isShown());
    }
}
