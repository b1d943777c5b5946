/*
 * Walks the full booking flow in one test against BackendStub. It starts at the Entry tab and
 * opens the schedule filter, then the appointments list, then the confirmation screen. After each
 * tap it waits on presenter state, dialog fragments found by tag in the filter's child
 * FragmentManager, or the action button's text, because each step finishes asynchronously. The
 * free-slot counts 10, 6 and "No free time" come from the backend's fixed schedule for the chosen
 * service, dates and day part. At the end, the active record count fetched from the backend goes
 * up by one.
 */
package ru.fenrania.jaldenia.ui.screens.entry.schedulefilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.PhoneScreen.layOut;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.Router;
import app.storage.CurrentPidStorage;
import app.storage.CurrentSessionStorage;
import app.schedulefilter.model.UiDayPart;
import choicedialog.ChooseListDialog;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import java.time.LocalDate;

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
import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsFragment;
import ru.fenrania.jaldenia.ui.screens.entry.appointments.datepicker.AppointmentDatePickerSheetDialogFragment;
import ru.fenrania.jaldenia.ui.screens.entry.main.EntryFragment;
import ru.fenrania.jaldenia.ui.screens.entry.melvatia.MelvaTiaFragment;
import stubs.backend.BackendStub;

/**
 * Booking from the Entry tab as a patient does it (seed card 1001): a specialty opens the schedule
 * filter with its auto-selected service; another service, two days and a day part are chosen there
 * and the free slots show on its button, then a day without slots disables it; back on the two
 * days, the button opens the appointments screen, where a tap on a free time shows the next button;
 * next opens the confirmation, which registers the time with the comment the service requires.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {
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
    public void aSpecialtyOpensTheFilterWhereAServiceDatesAndADayPartAreChosen() throws Exception {
        FragmentManager fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        // One token is reused both for the app's session and for the direct activeRecords queries
        // at the end.
        String token = StartApp.accessToken(backend, "1001", "secret1");
        KoinJavaComponent.<CurrentSessionStorage>get(CurrentSessionStorage.class).setCurrentSessionToken(token);
        // The patient id is set alongside the token so the screens load card 1001's data.
        KoinJavaComponent.<CurrentPidStorage>get(CurrentPidStorage.class).setCurrentPid(1001L);
        // Opens the Entry tab through the app's own Router, as the bottom navigation would, with
        // EntryParams(null).
        KoinJavaComponent.<Router>get(Router.class).navigateTo(FragmentScreen.Companion.invoke("Entry", true, factory -> EntryFragment.EntryFragmentBuilder.create(new EntryParams(null))));
        // Router commands end up as fragment transactions posted to the main looper; idling it
        // runs them so findFragmentById below finds the EntryFragment.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        EntryFragment entry = (EntryFragment) fragments.findFragmentById(R.id.main_fragment_container);
        RecyclerView specialties = entry.findCachedView(R.id.entry_doctors_by_specialty_recycler);
        // layOut forces a layout pass so the RecyclerView creates view holders; without it
        // findViewHolderForAdapterPosition returns null under Robolectric.
        waitFor(() -> layOut(specialties).findViewHolderForAdapterPosition(0) != null);
        specialties.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The specialty tap navigates asynchronously, so the container is polled until it holds
        // the filter.
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof ScheduleFilterFragment);
        ScheduleFilterFragment filter = (ScheduleFilterFragment) fragments.findFragmentById(R.id.main_fragment_container);
        View root = filter.requireView();
        // Both the content container and the dates button must be visible before their buttons are
        // tapped, or clicks could land on a screen still loading.
        waitFor(() -> root.findViewById(R.id.schedule_filter_content_container).isShown()
                && root.findViewById(R.id.schedule_filter_select_dates).isShown());

        // The service dialog: a single-choice service replaces the auto-selected first appointment.
        assertEquals(1011L, filter.presenter.state.referrals.get(0).id);
        // Opens the service chooser, which the filter adds to its child FragmentManager under the
        // tag "dialog_choose_service".
        root.findViewById(R.id.schedule_filter_select_services).performClick();
        waitFor(() -> filter.getChildFragmentManager().findFragmentByTag("dialog_choose_service") != null);
        Fragment services = filter.getChildFragmentManager().findFragmentByTag("dialog_choose_service");
        waitFor(() -> services.getView() != null);
        RecyclerView serviceList = services.requireView().findViewById(R.id.service_choose_recycler);
        waitFor(() -> layOut(serviceList).findViewHolderForAdapterPosition(1) != null);
        // Position 1 is the second service, 1012, which replaces the auto-selected 1011.
        serviceList.findViewHolderForAdapterPosition(1).itemView.performClick();
        services.requireView().findViewById(R.id.service_choose_action_button).performClick();
        // Waits for both the new referral id and the dialog being removed, so the next tap does
        // not race the closing dialog.
        waitFor(() -> filter.presenter.state.referrals.get(0).id == 1012L && !services.isAdded());

        // Two days from the date picker the dates selector opens.
        root.findViewById(R.id.schedule_filter_select_dates).performClick();
        waitFor(() -> filter.getChildFragmentManager().findFragmentByTag("date_picker_dialog") != null);
        AppointmentDatePickerSheetDialogFragment picker = (AppointmentDatePickerSheetDialogFragment) filter.getChildFragmentManager().findFragmentByTag("date_picker_dialog");
        waitFor(() -> picker.getView() != null);
        // Dates are chosen through the picker presenter rather than calendar cells, with tomorrow
        // and the day after as relative dates so the test does not depend on the current date.
        picker.presenter.onDateClick(LocalDate.now().plusDays(1));
        picker.presenter.onDateClick(LocalDate.now().plusDays(2));
        picker.requireView().findViewById(R.id.appointment_date_picker_done).performClick();
        // The picker's done button hands the two dates to the filter's state.
        waitFor(() -> filter.presenter.state.dates.size() == 2);
        // The free times found for the filter show on the action button: the two whole days' ten
        // first (each change sends its own count, and the later answer would overwrite the next one).
        TextView action = root.findViewById(R.id.action_button_title);
        // With two dates selected and the whole day in range, the backend schedule gives ten free
        // slots for service 1012.
        waitFor(() -> action.getText().toString().equals("10 free slots"));

        // The morning from the day-part chooser.
        root.findViewById(R.id.schedule_filter_select_day_part).performClick();
        waitFor(() -> filter.getChildFragmentManager().findFragmentByTag(ScheduleFilterFragment.DAY_PART_DIALOG_TAG) != null);
        @SuppressWarnings("unchecked")
        ChooseListDialog<UiDayPart> dayParts = (ChooseListDialog<UiDayPart>) filter.getChildFragmentManager().findFragmentByTag(ScheduleFilterFragment.DAY_PART_DIALOG_TAG);
        waitFor(() -> dayParts.getView() != null);
        RecyclerView dayPartList = dayParts.requireView().findViewById(R.id.choose_list_recycler);
        waitFor(() -> layOut(dayPartList).findViewHolderForAdapterPosition(1) != null);
        // Position 1 of the day-part list is the first entry after the full-day option, and the
        // wait below only requires the choice to move away from FULL_DAY.
        dayPartList.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> filter.presenter.state.dayPart.dayPart != ru.fenrania.jaldenia.domain.models.DayPart.FULL_DAY);

        // The therapist's three morning slots on each of the two days.
        waitFor(() -> action.getText().toString().equals("6 free slots"));
        // A non-zero count leaves the action button enabled.
        assertTrue(root.findViewById(R.id.schedule_filter_action_button).isEnabled());

        // A day without slots instead: the count is 0 and the button is disabled.
        root.findViewById(R.id.schedule_filter_select_dates).performClick();
        // The same picker instance is shown again, so the test waits on its visibility instead of
        // looking it up by tag.
        waitFor(() -> picker.isVisible());
        picker.presenter.onDateClick(LocalDate.now().plusDays(1));
        picker.presenter.onDateClick(LocalDate.now().plusDays(2));
        // The test relies on the clicks on days 1 and 2 clearing them, leaving only day 20, which
        // has no slots.
        picker.presenter.onDateClick(LocalDate.now().plusDays(20));
        picker.requireView().findViewById(R.id.appointment_date_picker_done).performClick();
        waitFor(() -> action.getText().toString().equals("No free time"));
        // A zero count disables the action button, so the appointments screen cannot be opened
        // with nothing to show.
        assertFalse(root.findViewById(R.id.schedule_filter_action_button).isEnabled());

        // Back to the two days; the action button opens the appointments screen with the free times.
        root.findViewById(R.id.schedule_filter_select_dates).performClick();
        waitFor(() -> picker.isVisible());
        picker.presenter.onDateClick(LocalDate.now().plusDays(1));
        // Picking days 1 and 2 again and dropping day 20 restores the six-slot count checked next.
        picker.presenter.onDateClick(LocalDate.now().plusDays(2));
        picker.requireView().findViewById(R.id.appointment_date_picker_done).performClick();
        waitFor(() -> action.getText().toString().equals("6 free slots"));
        root.findViewById(R.id.schedule_filter_action_button).performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof AppointmentsFragment);
        AppointmentsFragment appointments = (AppointmentsFragment) fragments.findFragmentById(R.id.main_fragment_container);
        RecyclerView list = appointments.requireView().findViewById(R.id.appointments_recycler);
        // The first day's date row, then the therapist with his clinic and its morning times.
        waitFor(() -> list.getAdapter() != null && layOut(list).findViewHolderForAdapterPosition(1) != null);
        TextView day = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.appointments_item_date);
        assertFalse(day.getText().toString().isEmpty());
        // Each doctor row nests a RecyclerView of shifts, and each shift nests a RecyclerView of
        // times; each level needs its own layOut pass.
        RecyclerView shifts = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.appointments_shifts_item_recycler);
        waitFor(() -> layOut(shifts).findViewHolderForAdapterPosition(0) != null);
        RecyclerView times = shifts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.entry_time_slots_recycler);
        waitFor(() -> layOut(times).findViewHolderForAdapterPosition(0) != null);
        View time = times.findViewHolderForAdapterPosition(0).itemView;
        assertFalse(((TextView) time.findViewById(R.id.appointments_time_slot_text)).getText().toString().isEmpty());
        View next = appointments.requireView().findViewById(R.id.appointments_next_button);
        // The next button stays hidden until a time is selected.
        assertFalse(next.isShown());
        // A tap on a time shows the next button.
        time.performClick();
        waitFor(next::isShown);

        // Next opens the confirmation of that time; registering it books the slot at the clinic.
        int before = StartApp.activeRecords(backend, token);
        next.performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof MelvaTiaFragment);
        MelvaTiaFragment confirmation = (MelvaTiaFragment) fragments.findFragmentById(R.id.main_fragment_container);
        waitFor(() -> confirmation.getView() != null && confirmation.requireView().findViewById(R.id.appointment_register_button).isShown());
        // The repeat appointment needs a comment: the button waits for one.
        View register = confirmation.requireView().findViewById(R.id.appointment_register_button);
        // The service needs a comment, so the register button starts disabled and is enabled once
        // text is entered.
        assertFalse(register.isEnabled());
        ((TextView) confirmation.requireView().findViewById(R.id.appointment_registration_commentary)).setText("Контроль анализов");
        assertTrue(register.isEnabled());
        register.performClick();
        // The success container appears only after the backend accepts the registration.
        waitFor(() -> confirmation.requireView().findViewById(R.id.appointment_registration_success_container).isShown());
        // The stand-in lists the new record among the patient's active appointments.
        assertEquals(before + 1, StartApp.activeRecords(backend, token));
    }


}
