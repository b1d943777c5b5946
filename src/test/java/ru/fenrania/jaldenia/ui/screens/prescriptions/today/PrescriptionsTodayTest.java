/*
 * Signs in card 1001, opens today's events from the list's schedule button, and marks the 09:00
 * Vitamin D dose either done or skipped. Each result is checked twice: on the row, by its done
 * icon's drawable resource and its time colour, and in MarksStorageRepository, where only marks
 * with a fact id count. The done test also leaves and reopens the screen and then triggers a
 * refresh. Through both, the recorded count must stay at one. row lays out the RecyclerView on
 * every call so its children exist before they are searched.
 */
package ru.fenrania.jaldenia.ui.screens.prescriptions.today;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.PhoneScreen.layOut;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.storage.MarksStorageRepository;
import app.tasks.Screen;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.domain.models.MarkAction;
import ru.fenrania.jaldenia.domain.models.UpdatePrescriptionMarkForm;
import ru.fenrania.jaldenia.ui.screens.prescriptions.list.PrescriptionsListFragment;
import stubs.backend.BackendStub;

/**
 * Today's prescription events, opened by the prescriptions list's schedule button, for the
 * signed-in seed card 1001 (seed prescription 6001: one capsule daily at 09:00).
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionsTodayTest {
    private BackendStub backend;
    private FragmentManager fragments;

    @Before
    public void signIn() {
        backend = BackendStub.start(0);
        fragments = StartApp.signIn(backend);
    }

    @After
    public void stopBackend() {
        backend.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aDoseMarkedDoneIsRecordedAndShownTaken() {
        openToday();
        // Today's 09:00 dose of Vitamin D is listed, not yet taken.
        assertEquals("09:00", ((TextView) row("Vitamin D 2000 IU").findViewById(R.id.item_prescription_event_time)).getText().toString());
        // The icon is compared by the resource id it was loaded from, so the not-yet-taken state
        // is any other drawable.
        assertTrue(doneIcon(row("Vitamin D 2000 IU")) != R.drawable.ic_prescription_done);
        // Zero recorded marks before the click is the baseline for the later counts.
        assertEquals(0, marks("used"));

        row("Vitamin D 2000 IU").findViewById(R.id.item_prescription_event_done_button).performClick();

        // The stand-in records the mark; read back from it, the dose shows taken.
        waitFor(() -> marks("used") == 1);
        // The row is found again on every poll, and the null check covers the time when the list
        // is rebuilt after the reload.
        waitFor(() -> row("Vitamin D 2000 IU") != null && doneIcon(row("Vitamin D 2000 IU")) == R.drawable.ic_prescription_done);

        // A new visit to the screen reads the synced mark again: still taken.
        KoinJavaComponent.<Router>get(Router.class).exit();
        waitFor(() -> shown() instanceof PrescriptionsListFragment);
        shown().requireView().findViewById(R.id.prescriptions_list_schedule_button).performClick();
        waitFor(() -> shown() instanceof PrescriptionsTodayFragment && row("Vitamin D 2000 IU") != null
                && doneIcon(row("Vitamin D 2000 IU")) == R.drawable.ic_prescription_done);
        // A pull to refresh syncs again, re-sending the stored marks: the dose keeps its one recorded mark.
        SwipeRefreshLayout refresh = shown().requireView().findViewById(R.id.prescriptions_today_refresh_layout);
        // setRefreshing does not call the listener, so the private mListener is fetched by
        // reflection and called as a pull gesture would call it. The wait ends when the screen
        // turns refreshing off.
        refresh.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        waitFor(() -> !refresh.isRefreshing());
        // Exactly one: sending the stored marks again must not add a second recorded mark.
        assertEquals(1, marks("used"));
    }

    @Test
    public void aSkippedDoseIsRecordedAndShownSkipped() {
        openToday();
        // The skipped colour comes from the attention resource. The row must start in another
        // colour so that the later change is meaningful.
        int skippedColor = ContextCompat.getColor(shown().requireContext(), R.color.attention);
        assertTrue(timeColor(row("Vitamin D 2000 IU")) != skippedColor);

        row("Vitamin D 2000 IU").findViewById(R.id.item_prescription_event_skip_button).performClick();

        // The stand-in records a skip, no intake; read back, the dose's time turns to the skipped
        // colour and it is not shown taken.
        waitFor(() -> marks("skip") == 1);
        waitFor(() -> row("Vitamin D 2000 IU") != null && timeColor(row("Vitamin D 2000 IU")) == skippedColor);
        assertTrue(doneIcon(row("Vitamin D 2000 IU")) != R.drawable.ic_prescription_done);
        // A skip adds no used mark.
        assertEquals(0, marks("used"));
    }

    private void openToday() {
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("Prescriptions", Screen.prescriptionsScreen, true));
        waitFor(() -> shown() instanceof PrescriptionsListFragment
                && shown().requireView().findViewById(R.id.prescriptions_list_schedule_button).getVisibility() == View.VISIBLE);
        shown().requireView().findViewById(R.id.prescriptions_list_schedule_button).performClick();
        waitFor(() -> shown() instanceof PrescriptionsTodayFragment && row("Vitamin D 2000 IU") != null);
    }

    /**
     * The marks of prescription 6001 with the given action that the app holds as the stand-in
     * recorded them: the sync stores the stand-in's reply, and only a recorded mark has a fact id.
     */
    private int marks(String action) {
        MarksStorageRepository storage = KoinJavaComponent.get(MarksStorageRepository.class);
        try {
            // Called from Java, runBlocking can throw the checked InterruptedException; it is
            // wrapped so that marks can be called inside waitFor lambdas.
            List<UpdatePrescriptionMarkForm> forms = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> storage.getAll(cont));
            int count = 0;
            for (UpdatePrescriptionMarkForm m : forms) {
                // The action name is upper-cased and looked up with valueOf, so "used" selects
                // USED and an unknown name throws IllegalArgumentException.
                if (m.getPrescriptionId() == 6001 && m.getFactId() != null && m.getMark() == MarkAction.valueOf(action.toUpperCase())) count++;
            }
            return count;
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static int timeColor(View row) {
        return ((TextView) row.findViewById(R.id.item_prescription_event_time)).getCurrentTextColor();
    }

    /** The drawable resource shown on a row's done button. */
    private static int doneIcon(View row) {
        ImageButton done = row.findViewById(R.id.item_prescription_event_done_button);
        // getCreatedFromResId gives the resource id the drawable was loaded from, which doneIcon
        // returns for comparison with R.drawable ids.
        return Shadows.shadowOf(done.getDrawable()).getCreatedFromResId();
    }

    /** The laid-out row of the day's list that names the medicine, or null. */
    private View row(String medicine) {
        RecyclerView list = shown().requireView().findViewById(R.id.prescriptions_today_list);
        // A RecyclerView creates its child rows only during layout, so this runs before the
        // children are read.
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.item_prescription_event_name);
            // The first row whose name matches in full is returned; when no laid-out row matches,
            // the result is null.
            if (name != null && medicine.contentEquals(name.getText())) return list.getChildAt(i);
        }
        return null;
    }

    private Fragment shown() {
        return fragments.findFragmentById(R.id.main_fragment_container);
    }
}
