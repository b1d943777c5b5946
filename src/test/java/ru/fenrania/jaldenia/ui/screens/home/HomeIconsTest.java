package ru.fenrania.jaldenia.ui.screens.home;

import static org.junit.Assert.assertEquals;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.screens.settings.SettingsFragment;
import stubs.backend.BackendStub;

/** Home's call and settings icons, signed in as card 1001. */
@RunWith(RobolectricTestRunner.class)
public class HomeIconsTest {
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
    public void callDialsSupportAndSettingsOpensSettings() {
        FragmentManager fragments = StartApp.signIn(backend);
        HomeFragment home = new HomeFragment();
        fragments.beginTransaction().replace(R.id.main_fragment_container, home).commitNow();

        home.findCachedView(R.id.home_menu_call).performClick();
        Intent dial = Shadows.shadowOf(home.requireActivity().getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + home.getString(R.string.support_phone), dial.getDataString());

        home.findCachedView(R.id.home_menu_settings).performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof SettingsFragment);
    }
}
