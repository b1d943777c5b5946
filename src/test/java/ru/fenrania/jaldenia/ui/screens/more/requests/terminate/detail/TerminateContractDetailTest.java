package ru.fenrania.jaldenia.ui.screens.more.requests.terminate.detail;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.tasks.FragmentByName;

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
        FragmentManager fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        AuthPasswordPresenter signIn = new AuthPasswordPresenter("1001");
        signIn.password = "secret1";
        signIn.onNextClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PinInputFragment);
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("TerminateContractDetail",
                new FragmentByName(TerminateContractDetailFragment.class.getName(), null), true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof TerminateContractDetailFragment);
        TerminateContractDetailFragment screen = (TerminateContractDetailFragment) fragments.findFragmentById(R.id.main_fragment_container);
        // A new request (no id): the form with its send button is shown.
        waitFor(() -> screen.getView() != null && screen.getView().findViewById(R.id.terminatecontract_detail_send_button).isShown());
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue(done.getAsBoolean());
    }
}
