/*
 * Robolectric test of the appointments screen's own date and day-part filters and of its empty
 * state. Instead of the sign-in flow, it starts the app, writes a backend access token and the
 * patient id into the Koin-held storages, and opens EntryFragment. It then picks the first
 * specialty, sets two dates in the schedule filter and opens the appointments list. mainTimes
 * reads times from the presenter's UI items rather than from views. chooseDayPart drives the
 * day-part chooser through its RecyclerView. bookAllSlotsForTest changes the backend mid-test, so
 * the next query finds no free time.
 */
package ru.fenrania.jaldenia.ui.screens.entry.appointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.PhoneScreen.layOut;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.Router;
import app.schedulefilter.model.UiDayPart;
import app.storage.CurrentPidStorage;
import app.storage.CurrentSessionStorage;
import appointments.search.AppointmentListItem;
import appointments.search.ScheduleSlot;
import appointments.search.ShiftSlot;
import choicedialog.ChooseListDialog;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jaldenia.entry.view.EntryParams;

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
import ru.fenrania.jaldenia.ui.screens.entry.appointments.datepicker.AppointmentDatePickerSheetDialogFragment;
import ru.fenrania.jaldenia.ui.screens.entry.main.EntryFragment;
import ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterFragment;
import stubs.backend.BackendStub;

/**
 * The appointments screen's own date and day-part buttons (seed card 1001, the therapist): opened
 * by the schedule filter on the next two days, one date chosen there lists only that date's times
 * and the evening only evening times; once the therapist's times are all taken, the next choice
 * finds no free time: the empty state shows, and its OK goes back to the filter.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentsEmptyStateTest {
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
    public void theScreensDateAndDayPartChooseTheTimesAndNoFreeTimeShowsTheEmptyState() throws Exception {
        // StartApp.start returns a fragment whose activity's fragment manager holds the main
        // container.
        FragmentManager fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        // The token and pid are stored before navigating, so they are in place when the entry
        // screen loads.
        String token = StartApp.accessToken(backend, "1001", "secret1");
        KoinJavaComponent.<CurrentSessionStorage>get(CurrentSessionStorage.class).setCurrentSessionToken(token);
        KoinJavaComponent.<CurrentPidStorage>get(CurrentPidStorage.class).setCurrentPid(1001L);
        // The Entry screen comes from a FragmentScreen factory with EntryParams(null); the looper
        // is drained next so the transaction commits before the container is read without a wait.
        KoinJavaComponent.<Router>get(Router.class).navigateTo(FragmentScreen.Companion.invoke("Entry", true, factory -> EntryFragment.EntryFragmentBuilder.create(new EntryParams(null))));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        EntryFragment entry = (EntryFragment) fragments.findFragmentById(R.id.main_fragment_container);
        RecyclerView specialties = entry.findCachedView(R.id.entry_doctors_by_specialty_recycler);
        // layOut lays the specialty list out so its first holder exists before that row is
        // clicked.
        waitFor(() -> layOut(specialties).findViewHolderForAdapterPosition(0) != null);
        specialties.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The filter on the next two days opens the appointments screen with both days' times.
        LocalDate day1 = LocalDate.now().plusDays(1), day2 = LocalDate.now().plusDays(2);
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof ScheduleFilterFragment);
        ScheduleFilterFragment filter = (ScheduleFilterFragment) fragments.findFragmentById(R.id.main_fragment_container);
        // Both the content and the dates button must be shown before the click, while the filter
        // may still be loading.
        waitFor(() -> filter.requireView().findViewById(R.id.schedule_filter_content_container).isShown()
                && filter.requireView().findViewById(R.id.schedule_filter_select_dates).isShown());
        filter.requireView().findViewById(R.id.schedule_filter_select_dates).performClick();
        waitFor(() -> filter.getChildFragmentManager().findFragmentByTag("date_picker_dialog") != null);
        AppointmentDatePickerSheetDialogFragment filterPicker = (AppointmentDatePickerSheetDialogFragment) filter.getChildFragmentManager().findFragmentByTag("date_picker_dialog");
        waitFor(() -> filterPicker.getView() != null);
        // Dates are chosen through the presenter rather than calendar cells; onDateClick toggles a
        // date, as the later call on day1 removes it.
        filterPicker.presenter.onDateClick(day1);
        filterPicker.presenter.onDateClick(day2);
        filterPicker.requireView().findViewById(R.id.appointment_date_picker_done).performClick();
        // The action button's title counts the free slots over the two chosen days; the test
        // expects ten from the seed schedule.
        waitFor(() -> ((TextView) filter.requireView().findViewById(R.id.action_button_title)).getText().toString().equals("10 free slots"));
        filter.requireView().findViewById(R.id.schedule_filter_action_button).performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof AppointmentsFragment);
        AppointmentsFragment appointments = (AppointmentsFragment) fragments.findFragmentById(R.id.main_fragment_container);
        // Both days among the main times show the screen kept the filter's dates.
        waitFor(() -> days(mainTimes(appointments)).equals(Set.of(day1, day2)));

        // Its date button: the picker holds the two days; the second alone lists only its times.
        appointments.requireView().findViewById(R.id.appointments_date_filter).performClick();
        // This picker sits on the activity's fragment manager, unlike the filter's, which was a
        // child of the filter fragment.
        waitFor(() -> fragments.findFragmentByTag("date_picker_dialog") instanceof AppointmentDatePickerSheetDialogFragment);
        AppointmentDatePickerSheetDialogFragment picker = (AppointmentDatePickerSheetDialogFragment) fragments.findFragmentByTag("date_picker_dialog");
        waitFor(() -> picker.getView() != null);
        // The screen's picker opens with the two dates carried over from the filter.
        assertEquals(Set.of(day1, day2), picker.presenter.selectedDates);
        // Clicking day1 again deselects it, leaving day2 alone.
        picker.presenter.onDateClick(day1);
        picker.requireView().findViewById(R.id.appointment_date_picker_done).performClick();
        waitFor(() -> days(mainTimes(appointments)).equals(Set.of(day2)));

        // Its day-part button: the evening lists that day's evening times.
        ChooseListDialog<UiDayPart> evening = chooseDayPart(appointments, 2);
        // Evening here means starting at 14:00 or later on day2; the non-empty check stops
        // allMatch from passing on an empty list.
        waitFor(() -> !mainTimes(appointments).isEmpty() && mainTimes(appointments).stream().allMatch(t -> t.toLocalDate().equals(day2) && t.getHour() >= 14));

        // The therapist's times are all taken meanwhile: the morning finds no free time.
        assertTrue(backend.bookAllSlotsForTest(1002L, 201L) > 0);
        // The chooser must be gone before it is reopened, since chooseDayPart finds it by tag and
        // could otherwise return the old dialog.
        waitFor(() -> !evening.isAdded());
        chooseDayPart(appointments, 1);
        View error = appointments.requireView().findViewById(R.id.appointments_fullscreen_error);
        // The full-screen error appears once the morning query returns no times, and the recycler
        // is then hidden.
        waitFor(error::isShown);
        assertEquals("Нет свободного времени для записи", ((TextView) error.findViewById(R.id.fullscreen_error_message)).getText().toString());
        assertFalse(appointments.requireView().findViewById(R.id.appointments_recycler).isShown());

        // Its OK closes the screen: back on the filter.
        error.findViewById(R.id.fullscreen_error_retry).performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof ScheduleFilterFragment);
    }

    /** Opens the screen's day-part chooser and picks the row at position (0 all day, 1 morning, 2 evening). */
    @SuppressWarnings("unchecked")
    private static ChooseListDialog<UiDayPart> chooseDayPart(AppointmentsFragment appointments, int position) {
        // The chooser is a child of the appointments fragment, found by its tag after the button
        // click.
        appointments.requireView().findViewById(R.id.appointments_day_part_filter).performClick();
        waitFor(() -> appointments.getChildFragmentManager().findFragmentByTag("appointmentsDaypartDialog") != null);
        ChooseListDialog<UiDayPart> dialog = (ChooseListDialog<UiDayPart>) appointments.getChildFragmentManager().findFragmentByTag("appointmentsDaypartDialog");
        // The row list exists only after the dialog's view is created, so the view is awaited
        // first.
        waitFor(() -> dialog.getView() != null);
        RecyclerView rows = dialog.requireView().findViewById(R.id.choose_list_recycler);
        // layOut attaches the holder at the position, so its view can be clicked.
        waitFor(() -> layOut(rows).findViewHolderForAdapterPosition(position) != null);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The dialog is returned, so the caller can wait for it to close before reopening.
        return dialog;
    }

    /** The start times listed first, before the other groups' titles ("В другое время", …). */
    private static List<LocalDateTime> mainTimes(AppointmentsFragment appointments) {
        List<LocalDateTime> times = new ArrayList<>();
        try {
            for (AppointmentListItem item : appointments.presenter.getUiItems()) {
                // Stops at the first date heading starting with "В друг", so times from the later
                // groups are left out.
                if (item instanceof AppointmentListItem.DateItem && ((AppointmentListItem.DateItem) item).formattedDate.startsWith("В друг")) break;
                if (item instanceof AppointmentListItem.DoctorItem) {
                    for (ShiftSlot shift : ((AppointmentListItem.DoctorItem) item).quants) {
                        // The row's last entry is the callback request, which has no time.
                        for (ScheduleSlot slot : shift.schedules) if (slot.startDateTime != null) times.add(slot.startDateTime.toLocalDateTime());
                    }
                }
            }
        } catch (RuntimeException notLoadedYet) {
            // Any runtime exception while reading the presenter's items counts as not loaded yet;
            // the empty list makes the caller's wait try again.
            return List.of();
        }
        return times;
    }

    private static Set<LocalDate> days(List<LocalDateTime> times) {
        Set<LocalDate> days = new HashSet<>();
        // Times collapse to their dates, so several times on one day count once.
        for (LocalDateTime t : times) days.add(t.toLocalDate());
        return days;
    }

}
