/*
 * Opens PrivilegeServiceFragment in a signed-in app running against BackendStub, and checks that
 * the fragment shows the title of the service passed in its arguments. A backend starts before
 * each test; after it, the backend is stopped and global Koin is stopped so the next test's start
 * gets fresh bindings.
 */
package privilege.service;

import static org.junit.Assert.assertEquals;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.os.Bundle;
import android.widget.TextView;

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
import ru.fenrania.jaldenia.domain.models.VelviRelServiceData;
import stubs.backend.BackendStub;

/** The stand-in's privilege service 21 of card 1001 ("Priority booking"). */
@RunWith(RobolectricTestRunner.class)
public class PrivilegeServiceTest {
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
    public void showsTheService() {
        // Returns the fragment manager that holds main_fragment_container once sign-in has
        // finished.
        FragmentManager fragments = StartApp.signIn(backend);
        Bundle arguments = new Bundle();
        // The fragment reads its service from the privilege_service parcelable, so the key must
        // match the one it uses.
        arguments.putParcelable("privilege_service", new VelviRelServiceData(21, "Priority booking", "Book before others", "+7 800 000-00-00"));
        // Navigates through the app's own Router from Koin, as a tap would, rather than adding the
        // fragment directly.
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("PrivilegeService",
                new FragmentByName(PrivilegeServiceFragment.class.getName(), arguments), true));
        // The transaction completes asynchronously, so the main looper is run until the container
        // holds the new fragment.
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PrivilegeServiceFragment);
        PrivilegeServiceFragment screen = (PrivilegeServiceFragment) fragments.findFragmentById(R.id.main_fragment_container);
        // The title comes from VelviRelServiceData's second field, here Priority booking.
        assertEquals("Priority booking", ((TextView) screen.findCachedView(R.id.privilege_service_title)).getText().toString());
    }
}
