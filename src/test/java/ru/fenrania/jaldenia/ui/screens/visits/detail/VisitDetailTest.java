/*
 * Signs in against a BackendStub and asks the router to open a fragment by its class name, with a
 * bundle holding 5001L under the key VisitDetailFragment.Params. It then waits for
 * VisitDetailFragment in the main container and for its content view to turn visible. Finally it
 * reads the doctor name and the prescriptions section from the included visit_detail_item row.
 */
package ru.fenrania.jaldenia.ui.screens.visits.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import stubs.backend.BackendStub;

/** The visit screen opened by class name as the analysis card opens it, for the seed visit 5001. */
@RunWith(RobolectricTestRunner.class)
public class VisitDetailTest {
    private BackendStub backend;
    private FragmentManager fragments;

    @Before
    public void startBackend() {
        backend = BackendStub.start(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Koin's global context outlives this test instance, so it is stopped together with the
        // backend.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theVisitShowsItsDoctorAndPrescriptions() {
        fragments = StartApp.signIn(backend);
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("VisitDetail", new FragmentByName(
                "ru.fenrania.jaldenia.ui.screens.visits.detail.VisitDetailFragment",
                androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("VisitDetailFragment.Params", 5001L))), true));
        waitFor(() -> current() instanceof VisitDetailFragment);
        View root = current().requireView();
        View content = root.findViewById(R.id.visit_detail_content);
        // content is found before it shows, and waitFor polls that same view until its visibility
        // is VISIBLE.
        waitFor(() -> content.getVisibility() == View.VISIBLE);
        TextView name = root.findViewById(R.id.visit_detail_item).findViewById(R.id.visit_item_doctor_full_name);
        assertTrue(name.getText().length() > 0);
        // Seed visit 5001 holds one prescription, so its section is shown.
        assertEquals(View.VISIBLE, root.findViewById(R.id.visit_detail_item).findViewById(R.id.visit_item_prescriptions).getVisibility());
    }

    private Fragment current() {
        return fragments.findFragmentById(R.id.main_fragment_container);
    }
}
