package ru.fenrania.jaldenia.ui.screens.promotions;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import callbacks.MapClinicsCallback;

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

/** The promotions list (MapClinicsCallback kind 17, no data given), for the signed-in card 1001. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsTest {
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
    public void theListShowsTheStandInPromotions() {
        FragmentManager fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        AuthPasswordPresenter signIn = new AuthPasswordPresenter("1001");
        signIn.password = "secret1";
        signIn.onNextClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PinInputFragment);
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("Promotions", new MapClinicsCallback(null, 17), true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PromotionsFragment);
        PromotionsFragment screen = (PromotionsFragment) fragments.findFragmentById(R.id.main_fragment_container);
        RecyclerView list = screen.requireView().findViewById(R.id.promotions_list);
        // The stand-in's two promotions (showcase/actions/), loaded because none were given.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue(done.getAsBoolean());
    }
}
