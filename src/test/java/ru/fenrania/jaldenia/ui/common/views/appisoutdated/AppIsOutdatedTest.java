/*
 * Starts the whole app against a BackendStub and routes the app's Router to the AppIsOutdated
 * screen with a flexible update. It then checks that the fragment in the main container shows the
 * flexible title and a visible skip button. Each test starts its own backend; afterwards it stops
 * that backend and the global Koin app created by the app start.
 */
package ru.fenrania.jaldenia.ui.common.views.appisoutdated;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.update.AppOutdatedState;
import app.update.UpdateMode;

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
import stubs.backend.BackendStub;

/** The screen BasePresenter.showOutdated opens, in MainActivity, for a flexible update. */
@RunWith(RobolectricTestRunner.class)
public class AppIsOutdatedTest {
    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = BackendStub.start(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // StartApp leaves a global Koin app running; stopping it here lets the next test start a
        // fresh app.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aFlexibleUpdateMayBeSkipped() {
        // The activity's fragment manager is all that is kept; the first fragment serves only to
        // reach the activity.
        FragmentManager fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("AppIsOutdated",
                new AppIsOutdatedScreen(new AppOutdatedState(UpdateMode.FLEXIBLE, "New: family access")), false));
        // Idling the main looper runs pending work, so the new screen is in the container before
        // it is looked up.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AppIsOutdatedFragment screen = (AppIsOutdatedFragment) fragments.findFragmentById(R.id.main_fragment_container);
        TextView title = screen.requireView().findViewById(R.id.app_is_outdated_title);
        assertEquals(screen.getString(R.string.app_is_outdated_flexible_title), title.getText().toString());
        // The visible skip button is what lets the user pass a flexible update by.
        assertEquals(android.view.View.VISIBLE, screen.requireView().findViewById(R.id.app_is_outdated_skip_button).getVisibility());
    }
}
