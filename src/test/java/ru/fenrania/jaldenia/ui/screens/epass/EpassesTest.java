package ru.fenrania.jaldenia.ui.screens.epass;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.screens.auth.password.AuthPasswordPresenter;
import ru.fenrania.jaldenia.ui.screens.auth.pininput.PinInputFragment;
import ru.fenrania.jaldenia.ui.screens.more.MoreFragment;
import stubs.backend.BackendStub;

/** More > e-pass, signed in as card 1001: the screen opens and shows the stand-in's pass EP-1001. */
@RunWith(RobolectricTestRunner.class)
public class EpassesTest {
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
    public void moreOpensTheEpassesWithTheSeedPass() {
        FragmentManager fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        AuthPasswordPresenter signIn = new AuthPasswordPresenter("1001");
        signIn.password = "secret1";
        signIn.onNextClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PinInputFragment);
        MoreFragment more = new MoreFragment();
        fragments.beginTransaction().replace(R.id.main_fragment_container, more).commitNow();
        more.findCachedViewById(R.id.more_epass).performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof EpassesFragment);
        EpassesFragment epasses = (EpassesFragment) fragments.findFragmentById(R.id.main_fragment_container);
        waitFor(() -> epasses.getStateAdapter().getItemCount() == 1);
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue(done.getAsBoolean());
    }
}
