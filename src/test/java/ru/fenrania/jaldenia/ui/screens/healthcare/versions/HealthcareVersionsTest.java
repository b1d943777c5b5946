/*
 * Walks from the healthcare showcase to a programme's versions screen and checks that choosing a
 * version chip swaps the service sections shown. The flow is strictly ordered. It signs in, routes
 * to the showcase and waits for its two groups, then clicks the first programme card in the first
 * group's pager. It then waits for HealthcareVersionsFragment and its two chips, and clicks the
 * second chip. Each wait guards a view that is filled asynchronously from the backend stub.
 * sectionTitle reads the first section's title, so the checks before and after the click compare
 * the same slot.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.versions;

import static org.junit.Assert.assertEquals;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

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
import org.robolectric.Shadows;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.screens.healthcare.showcase.HealthcareShowcaseFragment;
import stubs.backend.BackendStub;

/** A programme's versions, opened from the programme showcase for the signed-in seed card 1001. */
@RunWith(RobolectricTestRunner.class)
public class HealthcareVersionsTest {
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
    public void aChosenVersionIsTheOneTheProgrammeShows() {
        FragmentManager fragments = StartApp.signIn(backend);
        KoinJavaComponent.<Router>get(Router.class).navigate(new NavigationCommand("HealthcareShowcase", SystemInteractor.SHOWCASE, true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof HealthcareShowcaseFragment);
        HealthcareShowcaseFragment showcase = (HealthcareShowcaseFragment) fragments.findFragmentById(R.id.main_fragment_container);
        LinearLayout groups = (LinearLayout) showcase.getCachedView(R.id.healthcare_groups_container);
        // Waiting on the count of two groups, not on an animator, is enough here because the group
        // views are added only once the data has arrived.
        waitFor(() -> groups.getChildCount() == 2);
        // The "Adults" group's programme "Healthy adult" opens its versions.
        ViewPager2 pager = (ViewPager2) ((HealthcareGroupView) groups.getChildAt(0)).findCachedView(R.id.healthcare_group_pager);
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child, so a programme
        // card is a child row of that RecyclerView.
        RecyclerView programmes = (RecyclerView) pager.getChildAt(0);
        // The pager's rows are laid out asynchronously; until one exists there is nothing to
        // click.
        waitFor(() -> programmes.getChildCount() > 0);
        programmes.getChildAt(0).performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof HealthcareVersionsFragment);
        HealthcareVersionsFragment versions = (HealthcareVersionsFragment) fragments.findFragmentById(R.id.main_fragment_container);
        LinearLayout chips = (LinearLayout) versions.findCachedView(R.id.healthcare_versions_container);
        // There is one chip per version; index 1 is the second version, the one the test switches
        // to.
        waitFor(() -> chips.getChildCount() == 2);
        ViewGroup services = (ViewGroup) versions.findCachedView(R.id.healthcare_versions_services_container);
        // Before any choice the first version's sections are shown, so the first title reads
        // Doctors.
        assertEquals("Doctors", sectionTitle(services));
        // Choosing "Extended" shows that version's sections.
        assertEquals("Extended", ((TextView) chips.getChildAt(1)).getText().toString());
        chips.getChildAt(1).performClick();
        // The chip click's effect is posted to the main looper; idling runs it, so the titles
        // below are read after the update without a waitFor.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Doctors and diagnostics", sectionTitle(services));
        // Exactly one section after the switch shows that the container's rows were replaced, not
        // added to.
        assertEquals(1, services.getChildCount());
    }

    /**
     * This expects at least one child and a section title view in it; an empty container makes
     * getChildAt return null and the call throws.
     */
    private static String sectionTitle(ViewGroup services) {
        return ((TextView) services.getChildAt(0).findViewById(R.id.healthcare_version_section_title)).getText().toString();
    }
}
