package ru.fenrania.jaldenia.ui.screens.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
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
        FragmentActivity activity = StartApp.start(backend).requireActivity();
        FragmentManager fragments = activity.getSupportFragmentManager();
        AuthPasswordPresenter signIn = new AuthPasswordPresenter("1001");
        signIn.password = "secret1";
        signIn.onNextClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PinInputFragment);
        HomeFragment home = new HomeFragment();
        fragments.beginTransaction().replace(R.id.main_fragment_container, home).commitNow();

        home.findCachedView(R.id.home_menu_call).performClick();
        Intent dial = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + activity.getString(R.string.support_phone), dial.getDataString());

        home.findCachedView(R.id.home_menu_settings).performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof SettingsFragment);
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue(done.getAsBoolean());
    }
}
