/*
 * Exercises the e-pass screen and its electronic queue against BackendStub as signed-in card 1001.
 * The More screen is committed into the main container and its e-pass entry opens EpassesFragment.
 * The test then joins Room 101's queue, cancels a leave dialog, and finally confirms a leave. Each
 * step checks both the first row of the cabinet list and, through queued, the backend's
 * epass/queue/ answer. row and queued are called inside waitFor lambdas, so they are evaluated
 * again on every poll.
 */
package ru.fenrania.jaldenia.ui.screens.epass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.PhoneScreen.layOut;
import static ru.fenrania.jaldenia.PhoneScreen.showsText;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.screens.more.MoreFragment;
import stubs.backend.BackendStub;

/**
 * More > e-pass, signed in as card 1001: the screen shows the stand-in's pass EP-1001 with Room 101's
 * queue, which the card joins and leaves by the row's buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class EpassesTest {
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
    public void theSeedPassJoinsRoom101sQueueAndLeavesIt() throws Exception {
        // StartApp.signIn returns the activity's FragmentManager with a session already in place.
        FragmentManager fragments = StartApp.signIn(backend);
        MoreFragment more = new MoreFragment();
        // commitNow makes the More fragment's views exist at once, so the e-pass entry can be
        // clicked on the next line.
        fragments.beginTransaction().replace(R.id.main_fragment_container, more).commitNow();
        more.findCachedViewById(R.id.more_epass).performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof EpassesFragment);
        EpassesFragment epasses = (EpassesFragment) fragments.findFragmentById(R.id.main_fragment_container);
        // The seed pass shows, with Room 101's row below it offering to join.
        waitFor(() -> epasses.getView() != null && showsText(epasses.requireView().findViewById(R.id.epasses_pager), "EP-1001"));
        RecyclerView cabinets = epasses.requireView().findViewById(R.id.epass_cabinets);
        // The row is looked up again on every poll because RecyclerView may rebind it to a new
        // view when data arrives.
        waitFor(() -> row(cabinets) != null && showsText(row(cabinets), "Room 101")
                && row(cabinets).findViewById(R.id.equeue_cabinet_enqueue_button).getVisibility() == View.VISIBLE
                && row(cabinets).findViewById(R.id.equeue_cabinet_leave_button).getVisibility() == View.GONE);
        assertEquals("Встать в очередь", ((TextView) row(cabinets).findViewById(R.id.equeue_cabinet_enqueue_button)).getText().toString());
        // A separate token is fetched for the direct backend queries made by queued.
        String token = StartApp.accessToken(backend, "1001", "secret1");
        // Join: the card is in the stand-in's queue, and the row now offers "Выйти".
        row(cabinets).findViewById(R.id.equeue_cabinet_enqueue_button).performClick();
        // Both the backend state and the row's buttons must change, so a UI change without a
        // server change does not pass.
        waitFor(() -> queued(token) && row(cabinets) != null
                && row(cabinets).findViewById(R.id.equeue_cabinet_leave_button).getVisibility() == View.VISIBLE
                && row(cabinets).findViewById(R.id.equeue_cabinet_enqueue_button).getVisibility() == View.GONE);
        // The joined card's place is listed once in the row.
        LinearLayout positions = row(cabinets).findViewById(R.id.equeue_cabinet_positions);
        // The pass number is counted across the position rows so that a duplicate entry would fail
        // the check, not just a missing one.
        int listed = 0;
        for (int i = 0; i < positions.getChildCount(); i++) if (showsText(positions.getChildAt(i), "EP-1001")) listed++;
        assertEquals(1, listed);
        // "Отмена" in the confirmation leaves the card queued.
        row(cabinets).findViewById(R.id.equeue_cabinet_leave_button).performClick();
        // Idling the main looper lets the tap show its AlertDialog before getLatestDialog is
        // called.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs anything posted by the negative click before the state is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Checked at once rather than polled: cancelling should change nothing, so there is
        // nothing to wait for.
        assertTrue(queued(token) && row(cabinets).findViewById(R.id.equeue_cabinet_leave_button).getVisibility() == View.VISIBLE);
        // "Выйти" takes the card out of the stand-in's queue.
        row(cabinets).findViewById(R.id.equeue_cabinet_leave_button).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the new confirmation opened by the second leave tap, not the one
        // cancelled earlier.
        AlertDialog leave = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Выйти", leave.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        leave.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button starts the leave request, and the backend's queue position is polled
        // until it is cleared.
        waitFor(() -> !queued(token));
    }

    /** The first laid-out row of the cabinet list, or null. */
    private static View row(RecyclerView list) {
        // Forces layout first; otherwise the holder lookup returns null until a frame is drawn.
        layOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView;
    }

    /** Whether the stand-in has card 1001's pass in Room 101's queue. */
    private boolean queued(String token) {
        // Reads the first cabinet of the backend's epass/queue/ answer, which the test takes to be
        // Room 101.
        JsonObject cabinet = StartApp.getJson(backend, token, "epass/queue/").getAsJsonArray("cabinets").get(0).getAsJsonObject();
        // A JSON null queue_position for the first family member means not queued; any value means
        // the card holds a place.
        return !cabinet.getAsJsonArray("family").get(0).getAsJsonObject().get("queue_position").isJsonNull();
    }
}
