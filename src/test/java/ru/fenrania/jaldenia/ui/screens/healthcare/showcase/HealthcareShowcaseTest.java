/*
 * Signs in as card 1001 against the backend stub, goes to the healthcare showcase through the
 * Koin-provided Router and checks the groups it lays out. Each test starts a fresh BackendStub
 * before it runs. Afterwards it stops the stub and stops Koin, so that the next test's app start
 * can register its modules again. The steps must run in this order: the fragment exists only after
 * navigation, and its groups exist only after the animator switches to its content child.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.showcase;

import static org.junit.Assert.assertEquals;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.tasks.SystemInteractor;
import app.ui.healthcare.HealthcareGroupView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import stubs.backend.BackendStub;

/** The programme showcase, opened as the active programmes' buy button opens it, for the signed-in seed card 1001. */
@RunWith(RobolectricTestRunner.class)
public class HealthcareShowcaseTest {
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
    public void showsTheStandInsProgrammeGroups() {
        FragmentManager fragments = StartApp.signIn(backend);
        // Navigation goes through the app's Router, not a fragment transaction, so this test
        // relies on the router to turn SystemInteractor.SHOWCASE into a HealthcareShowcaseFragment
        // in the main container.
        KoinJavaComponent.<Router>get(Router.class).navigate(new NavigationCommand("HealthcareShowcase", SystemInteractor.SHOWCASE, true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof HealthcareShowcaseFragment);
        HealthcareShowcaseFragment screen = (HealthcareShowcaseFragment) fragments.findFragmentById(R.id.main_fragment_container);
        BetterViewAnimator animator = (BetterViewAnimator) screen.getCachedView(R.id.healthcare_showcase_animator);
        // The groups are read only after the animator shows its content child, because the data
        // reaches the screen asynchronously from the stub.
        waitFor(() -> animator.getVisibleChildId() == R.id.healthcare_showcase_content);
        // The stand-in's showcase has two programme groups, "Adults" and "Children".
        LinearLayout groups = (LinearLayout) screen.getCachedView(R.id.healthcare_groups_container);
        assertEquals(2, groups.getChildCount());
        // The order is checked here: the first child must be the Adults group, so a change in how
        // groups are sorted fails this line. The title is reached through HealthcareGroupView's
        // findCachedView.
        assertEquals("Adults", ((TextView) ((HealthcareGroupView) groups.getChildAt(0)).findCachedView(R.id.healthcare_group_title)).getText().toString());
    }
}
