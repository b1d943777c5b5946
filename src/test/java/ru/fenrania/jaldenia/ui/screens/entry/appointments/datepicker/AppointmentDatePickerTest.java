/*
 * Opens the date picker bottom sheet straight over the started app's activity, picks a day through
 * the sheet's presenter, and checks that pressing Done hands exactly that day to the selection
 * callback. The backend is started before each test and stopped after it. Koin's global context is
 * stopped too, so the next StartApp.start can create it again. The list the callback fills is the
 * only state the test checks.
 */
package ru.fenrania.jaldenia.ui.screens.entry.appointments.datepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import stubs.backend.BackendStub;

/** The date picker sheet of the schedule filter and the appointments: a day tapped and Done reports it. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentDatePickerTest {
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
    public void thePickedDayIsReportedOnDone() {
        FragmentManager fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        List<LocalDate> reported = new ArrayList<>();
        AppointmentDatePickerSheetDialogFragment sheet = new AppointmentDatePickerSheetDialogFragment();
        // The callback is a Kotlin function type, so the lambda has to return Unit.INSTANCE. It
        // collects every date it is given, so an extra or repeated report would fail the equality
        // check at the end.
        sheet.setOnSelectionChanged(dates -> { reported.addAll(dates); return Unit.INSTANCE; });
        sheet.show(fragments, "date_picker_dialog");
        waitFor(() -> sheet.getView() != null);
        // One chip a month, from this month on.
        assertTrue(((ViewGroup) sheet.requireView().findViewById(R.id.appointment_date_picker_months)).getChildCount() > 0);
        LocalDate day = LocalDate.now().plusDays(3);
        // The day is set through the presenter instead of by tapping a calendar cell.
        sheet.presenter.onDateClick(day);
        sheet.requireView().findViewById(R.id.appointment_date_picker_done).performClick();
        // Done may report after the click returns, so the test waits for a non-empty list before
        // comparing.
        waitFor(() -> !reported.isEmpty());
        assertEquals(Collections.singletonList(day), reported);
    }
}
