package ru.fenrania.jaldenia.ui.screens.epass;

import static ru.fenrania.jaldenia.Waits.waitFor;

import androidx.fragment.app.FragmentManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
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
        FragmentManager fragments = StartApp.signIn(backend);
        MoreFragment more = new MoreFragment();
        fragments.beginTransaction().replace(R.id.main_fragment_container, more).commitNow();
        more.findCachedViewById(R.id.more_epass).performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof EpassesFragment);
        EpassesFragment epasses = (EpassesFragment) fragments.findFragmentById(R.id.main_fragment_container);
        waitFor(() -> epasses.getStateAdapter().getItemCount() == 1);
    }
}
