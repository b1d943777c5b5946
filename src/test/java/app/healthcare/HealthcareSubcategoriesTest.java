/*
 * Drives the signed-in app against a stub backend, from the active healthcare screen through a
 * programme's detail to a category's subcategory list. Each step clicks a row and then waits on a
 * condition, because the next screen or list content appears only after loading. The backend is
 * started fresh for each test and stopped afterward together with Koin, so the next test starts
 * with a new dependency container.
 */
package app.healthcare;

import static ru.fenrania.jaldenia.Waits.waitFor;

import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import documents.DocumentsHistoryScreen;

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
import ru.fenrania.jaldenia.ui.screens.healthcare.active.HealthcareActiveFragment;
import ru.fenrania.jaldenia.ui.screens.healthcare.detail.HealthcareDetailFragment;
import ru.fenrania.jaldenia.ui.screens.healthcare.views.HealthcareProgramsView;
import stubs.backend.BackendStub;

/** The subcategories of a programme's service category, opened from the programme's detail (card 1001). */
@RunWith(RobolectricTestRunner.class)
public class HealthcareSubcategoriesTest {
    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = BackendStub.start(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Stopping Koin clears the global container, so the next test's sign-in can start a new
        // one.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aServiceCategoryOpensItsSubcategories() {
        FragmentManager fragments = StartApp.signIn(backend);
        // Navigates through the Router taken from Koin instead of tapping a menu item.
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("HealthcareActive", DocumentsHistoryScreen.HEALTHCARE_ACTIVE, true));
        // Fragment transactions commit asynchronously, so the container is polled until it holds
        // the new screen.
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof HealthcareActiveFragment);
        HealthcareActiveFragment screen = (HealthcareActiveFragment) fragments.findFragmentById(R.id.main_fragment_container);
        BetterViewAnimator animator = (BetterViewAnimator) screen.findViewCached(R.id.healthcare_active_view_animator);
        // The programme rows are read only once the animator shows the content child.
        waitFor(() -> animator.getVisibleChildId() == R.id.healthcare_active_content);
        HealthcareProgramsView contracts = (HealthcareProgramsView) screen.findViewCached(R.id.healthcare_active_contracts);
        LinearLayout rows = (LinearLayout) contracts.findCachedView(R.id.healthcare_programs_list);
        // Clicking the first programme row opens its detail screen.
        rows.getChildAt(0).performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof HealthcareDetailFragment);
        HealthcareDetailFragment detail = (HealthcareDetailFragment) fragments.findFragmentById(R.id.main_fragment_container);
        // The programme's consultation service, then its category "Consultations" (seed programme 1).
        LinearLayout services = (LinearLayout) detail.findCachedViewById(R.id.healthcare_detail_available_services_list);
        waitFor(() -> services.getChildCount() == 1);
        services.getChildAt(0).performClick();
        // The category list sits inside the service row that was just clicked; the wait below
        // covers it filling after the click.
        LinearLayout categories = services.getChildAt(0).findViewById(R.id.healthcare_program_category_services);
        waitFor(() -> categories.getChildCount() == 1);
        categories.getChildAt(0).performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof HealthcareSubcategoriesFragment);
        HealthcareSubcategoriesFragment subcategories = (HealthcareSubcategoriesFragment) fragments.findFragmentById(R.id.main_fragment_container);
        // The subcategories are in a RecyclerView, so they are counted through its adapter, which
        // counts items whether or not they are laid out.
        RecyclerView list = subcategories.requireView().findViewById(R.id.healthcare_detail_subcategories_list);
        // One subcategory, "Therapist", collapsed.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }
}
