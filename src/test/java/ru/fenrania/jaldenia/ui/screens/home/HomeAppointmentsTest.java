/*
 * Books two visits through the backend stub's HTTP API before the app starts, then checks home's
 * appointments list and its cancel flow. book posts a slot id with the token from
 * StartApp.accessToken, so both records exist when home first loads. cancelFromRow presses the
 * first row's change button, then the cancel item in the bottom sheet that opens, and returns the
 * confirmation dialog. The test calls it twice: first pressing the negative button, then the
 * positive one. Each outcome is checked both in the on-screen list and in the backend's count of
 * active records for the same token.
 */
package ru.fenrania.jaldenia.ui.screens.home;

import static org.junit.Assert.assertEquals;
import static ru.fenrania.jaldenia.PhoneScreen.layOut;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;


import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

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
import stubs.backend.BackendStub;

/**
 * Home's appointments block for card 1001 with two visits booked at the stand-in for tomorrow
 * 10:00 (therapist Smirnova, slot 70003; cardiologist Orlov, slot 70038): it lists both, and a
 * cancel from a row's change button, once called off and then confirmed, leaves one.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAppointmentsTest {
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
    public void homeListsBothVisitsAndACancelledOneGoes() throws Exception {
        // The token is fetched apart from the app's own sign-in, so that the test can book and
        // count records over HTTP with it.
        String token = StartApp.accessToken(backend, "1001", "secret1");
        book(token, 70003);
        book(token, 70038);
        FragmentManager fragments = StartApp.signIn(backend);
        HomeFragment home = StartApp.skipPinToHome(fragments);
        View block = home.findCachedView(R.id.home_appointments_view);
        RecyclerView rows = block.findViewById(R.id.appointments_home_recycler);
        // An item count of 2 is not enough: layOut forces a layout pass so that a view holder
        // exists at position 0, which cancelFromRow clicks into.
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && layOut(rows).findViewHolderForAdapterPosition(0) != null);

        // "Отмена" in the confirmation changes nothing.
        AlertDialog confirm = cancelFromRow(rows, home);
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs whatever the negative button posted, so the counts below
        // reflect its full effect.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows.getAdapter().getItemCount());
        // The backend count shows that no cancel request went out, not only that the list stayed
        // the same.
        assertEquals(2, StartApp.activeRecords(backend, token));

        // The earlier dialog was dismissed, so the sheet is opened again from the same first row
        // before pressing the positive button.
        cancelFromRow(rows, home).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The cancel request is asynchronous, so the list is awaited rather than idled; the item
        // count goes from 2 to 1 once the row is removed.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The header counter is a separate view from the list and must follow it down to "1".
        assertEquals("1", ((TextView) block.findViewById(R.id.appointments_home_count)).getText().toString());
        assertEquals(1, StartApp.activeRecords(backend, token));
    }

    /** Taps the first row's change button, then "Отменить запись"; returns the confirmation shown. */
    private static AlertDialog cancelFromRow(RecyclerView rows, HomeFragment home) {
        // findViewHolderForAdapterPosition returns a holder only for a laid-out row, so layOut
        // runs first; position 0 is the first booked visit.
        layOut(rows).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.appointments_home_change_button).performClick();
        // The sheet is added to home's child fragment manager under this tag, so the tag here must
        // match the one the screen uses.
        waitFor(() -> home.getChildFragmentManager().findFragmentByTag("appointments_home_item_change") != null);
        Fragment sheet = home.getChildFragmentManager().findFragmentByTag("appointments_home_item_change");
        // A fragment can be found before it has created its view, and requireView below would
        // throw until it has.
        waitFor(() -> sheet.getView() != null);
        RecyclerView items = sheet.requireView().findViewById(R.id.list_bottom_sheet_items);
        // Position 1 in the sheet is expected to be the cancel item; the string check below fails
        // at once if the sheet's item order changes.
        waitFor(() -> layOut(items).findViewHolderForAdapterPosition(1) != null);
        View cancel = items.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(home.getString(R.string.appointments_home_cancel), ((TextView) cancel.findViewById(R.id.item_list_bottom_sheet_text)).getText().toString());
        cancel.performClick();
        // Idling runs the click, so the confirmation is already shown when
        // ShadowDialog.getLatestDialog is asked for the last dialog.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void book(String token, long slot) throws Exception {
        // The JSON body carries only the slot number, unquoted, under raspisanie_id.
        RequestBody body = RequestBody.create("{\"raspisanie_id\":" + slot + "}", MediaType.get("application/json"));
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "scheduler/v2/register/")
                .header("AccessToken", token).post(body).build()).execute()) {
            // Any status other than 200 fails the test before the app starts, so a missing seed
            // slot shows up here rather than as a short list later.
            assertEquals(200, response.code());
        }
    }


}
