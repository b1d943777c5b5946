/*
 * Checks that MainActivity's FragmentFactory builds each of five request list fragments as its own
 * class. It then routes to the patient document list, waits for the expected request row, checks
 * that it is the only non-header row, taps it and reads the opened detail's type code. sections
 * and row only scan the rows the RecyclerView currently has attached.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests;

import static org.junit.Assert.assertEquals;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationCommand;
import app.navigation.Router;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.AnalyzesResultCopyFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.PatientDocFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail.PatientDocDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.SolroRexFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.TaxDeductionFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.ZenlaLiaFragment;
import stubs.backend.BackendStub;

/**
 * The request lists of one type. Nothing in the app opens them (no menu row, route or deeplink
 * names them), so they are created as the navigator creates a screen: through MainActivity's
 * FragmentFactory.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestListsTest {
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
    public void theListShowsTheStoredRequestsOfItsTypeAndATapOpensOne() {
        FragmentManager fragments = StartApp.signIn(backend);
        // This is the factory the navigator uses, so instantiating through it matches how screens
        // are created in the app.
        FragmentFactory factory = fragments.getFragmentFactory();
        for (Class<?> list : new Class<?>[] {TaxDeductionFragment.class, ZenlaLiaFragment.class, SolroRexFragment.class,
                AnalyzesResultCopyFragment.class, PatientDocFragment.class}) {
            // Each class must come back as exactly that class, not a substitute or subclass the
            // factory might return.
            assertEquals(list, factory.instantiate(list.getClassLoader(), list.getName()).getClass());
        }
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("PatientDocList",
                f -> f.instantiate(PatientDocFragment.class.getClassLoader(), PatientDocFragment.class.getName()), true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PatientDocFragment);
        // The patient document list uses the view id tax_deduction_list_recycler, so it is looked
        // up under that id.
        RecyclerView recycler = fragments.findFragmentById(R.id.main_fragment_container).requireView().findViewById(R.id.tax_deduction_list_recycler);

        // Of the seed's two requests only the patient document (8001) is listed (one row under its
        // month), titled by its description.
        waitFor(() -> row(recycler, "Passport copy") != null);
        // The adapter count includes month header items; subtracting the attached header views
        // leaves the request rows. For example, 2 items with 1 header gives 1.
        assertEquals(1, recycler.getAdapter().getItemCount() - sections(recycler));

        row(recycler, "Passport copy").performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PatientDocDetailFragment);
        // The detail of that request (read-only, as the history opens it).
        PatientDocDetailFragment detail = (PatientDocDetailFragment) fragments.findFragmentById(R.id.main_fragment_container);
        // The detail's data source carries the tapped request's code, 8001, which shows the tap
        // opened that request.
        assertEquals(8001, detail.getPresenter().getDataSource().typeCode);
    }

    /** The shown month titles. */
    private static int sections(RecyclerView recycler) {
        int count = 0;
        for (int i = 0; i < recycler.getChildCount(); i++) {
            // A row counts as a header when it contains the section title view.
            if (recycler.getChildAt(i).findViewById(R.id.tax_dedaction_item_section_title) != null) count++;
        }
        return count;
    }

    /** The shown row of the request titled [title], or null. */
    private static View row(RecyclerView recycler, String title) {
        for (int i = 0; i < recycler.getChildCount(); i++) {
            TextView text = recycler.getChildAt(i).findViewById(R.id.tax_deduction_item_title);
            // contentEquals compares the text as a CharSequence, without first turning it into a
            // String.
            if (text != null && title.contentEquals(text.getText())) return recycler.getChildAt(i);
        }
        return null;
    }
}
