/*
 * Drives the call-back request screen in two ways. The first test opens it directly through the
 * Router with hand-built params; the second reaches it along the booking path from Entry through
 * the schedule filter, the date picker and the appointments list. Both sign in card 1001 with
 * StartApp.accessToken and store the token in the Koin session storage before navigating. Results
 * arrive asynchronously, so each step waits on a view or fragment state before touching it. The
 * content view animator's visible child is how the tests tell the content state from the
 * request-sent state.
 */
package ru.fenrania.jaldenia.ui.screens.entry.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.PhoneScreen.layOut;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.Router;
import app.storage.CurrentPidStorage;
import app.storage.CurrentSessionStorage;

import callback.CallBackParams;

import com.github.terrakok.cicerone.androidx.FragmentScreen;
import com.google.gson.Gson;

import java.time.LocalDate;
import java.util.Collections;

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
import ru.fenrania.jaldenia.domain.models.ClinicData;
import ru.fenrania.jaldenia.domain.models.DayPart;
import ru.fenrania.jaldenia.domain.models.PersonalDoctorData;
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsFragment;
import ru.fenrania.jaldenia.ui.screens.entry.appointments.datepicker.AppointmentDatePickerSheetDialogFragment;
import ru.fenrania.jaldenia.ui.screens.entry.main.EntryFragment;
import ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterFragment;
import stubs.backend.BackendStub;

/**
 * The call-back screen for the seed cardiologist 202 (specialty 102, clinic 1, slots 09:00-16:00
 * every day of the coming week): it shows the work time, then sends the request.
 */
@RunWith(RobolectricTestRunner.class)
public class CallBackTest {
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
    public void theScreenShowsTheDoctorsWorkTimeAndSendsTheRequest() throws Exception {
        FragmentManager fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        // The token comes from the backend with the card number and password, and it is stored
        // before navigation creates the screen.
        KoinJavaComponent.<CurrentSessionStorage>get(CurrentSessionStorage.class).setCurrentSessionToken(StartApp.accessToken(backend, "1001", "secret1"));
        Gson gson = new Gson();
        // The doctor, specialty and clinic are built from JSON with Gson, so only the fields given
        // here are set. The empty list and MORNING fill the remaining constructor slots. The date
        // is two days ahead, inside the seeded week.
        CallBackParams params = new CallBackParams(
                gson.fromJson("{\"id\":202,\"first_name\":\"Pavel\",\"last_name\":\"Orlov\",\"middle_name\":\"Andreevich\"}", PersonalDoctorData.class),
                gson.fromJson("{\"id\":102,\"title\":\"Cardiologist\"}", SpecialtyPreviewData.class),
                Collections.emptyList(),
                gson.fromJson("{\"id\":1,\"title\":\"Central Clinic\"}", ClinicData.class),
                DayPart.MORNING,
                LocalDate.now().plusDays(2).toString());
        // The second argument is Cicerone's clearContainer flag. The params go into the Bundle
        // under the key entryParams, the same key the second test reads back.
        KoinJavaComponent.<Router>get(Router.class).navigateTo(FragmentScreen.Companion.invoke("CallBack", true, factory -> {
            CallBackFragment fragment = new CallBackFragment();
            Bundle args = new Bundle();
            args.putSerializable("entryParams", params);
            fragment.setArguments(args);
            return fragment;
        }));
        // Runs the queued main-looper tasks so the navigation's fragment transaction is committed;
        // without it, findFragmentById below could return null.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        CallBackFragment screen = (CallBackFragment) fragments.findFragmentById(R.id.main_fragment_container);
        BetterViewAnimator animator = screen.requireView().findViewById(R.id.entry_call_back_content_view_animator);
        // The animator shows one child at a time, so the test waits for the content child before
        // it reads the work time text.
        waitFor(() -> animator.getVisibleChildId() == R.id.entry_call_back_content_container);
        assertEquals("09:00-16:00", ((TextView) screen.requireView().findViewById(R.id.entry_call_back_doctor_work_time)).getText().toString());
        // Sending the request switches the animator to the request-sent child once the backend has
        // answered. That wait is the test's only check that the request went through.
        screen.requireView().findViewById(R.id.entry_call_back_send_request_button).performClick();
        waitFor(() -> animator.getVisibleChildId() == R.id.entry_call_back_request_sent_container);
    }

    @Test
    public void theAppointmentsScreensCallBackSlotOpensTheRequest() throws Exception {
        FragmentManager fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        KoinJavaComponent.<CurrentSessionStorage>get(CurrentSessionStorage.class).setCurrentSessionToken(StartApp.accessToken(backend, "1001", "secret1"));
        // Unlike the first test, this path also sets the current pid, to the card's number.
        KoinJavaComponent.<CurrentPidStorage>get(CurrentPidStorage.class).setCurrentPid(1001L);
        // Entry's first specialty, tomorrow in the schedule filter, then the appointments screen.
        KoinJavaComponent.<Router>get(Router.class).navigateTo(FragmentScreen.Companion.invoke("Entry", true, factory -> EntryFragment.EntryFragmentBuilder.create(new EntryParams(null))));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView specialties = ((EntryFragment) fragments.findFragmentById(R.id.main_fragment_container)).findCachedView(R.id.entry_doctors_by_specialty_recycler);
        // The specialty row's view holder exists only after layout, so the test waits for it
        // before clicking.
        waitFor(() -> layOut(specialties).findViewHolderForAdapterPosition(0) != null);
        specialties.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof ScheduleFilterFragment);
        ScheduleFilterFragment filter = (ScheduleFilterFragment) fragments.findFragmentById(R.id.main_fragment_container);
        View root = filter.requireView();
        waitFor(() -> root.findViewById(R.id.schedule_filter_select_dates).isShown());
        root.findViewById(R.id.schedule_filter_select_dates).performClick();
        // The picker is a child fragment of the filter, shown under the same tag that the date
        // picker test passes to show.
        waitFor(() -> filter.getChildFragmentManager().findFragmentByTag("date_picker_dialog") != null);
        AppointmentDatePickerSheetDialogFragment picker = (AppointmentDatePickerSheetDialogFragment) filter.getChildFragmentManager().findFragmentByTag("date_picker_dialog");
        waitFor(() -> picker.getView() != null);
        // Tomorrow is the only day picked, and the final assertion compares the call-back params'
        // date with it.
        picker.presenter.onDateClick(LocalDate.now().plusDays(1));
        picker.requireView().findViewById(R.id.appointment_date_picker_done).performClick();
        // The wait keeps the test from clicking the action button while it is still disabled.
        waitFor(() -> root.findViewById(R.id.schedule_filter_action_button).isEnabled());
        root.findViewById(R.id.schedule_filter_action_button).performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof AppointmentsFragment);
        AppointmentsFragment appointments = (AppointmentsFragment) fragments.findFragmentById(R.id.main_fragment_container);
        RecyclerView list = appointments.requireView().findViewById(R.id.appointments_recycler);
        // The adapter is attached asynchronously, so it is checked for null before the row at
        // position 1 is looked up. That row holds the nested shifts list used below.
        waitFor(() -> list.getAdapter() != null && layOut(list).findViewHolderForAdapterPosition(1) != null);
        RecyclerView shifts = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.appointments_shifts_item_recycler);
        waitFor(() -> layOut(shifts).findViewHolderForAdapterPosition(0) != null);
        RecyclerView times = shifts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.entry_time_slots_recycler);
        // The index itemCount - 1 is the last time slot; the test waits until that slot's view is
        // laid out before reading it.
        waitFor(() -> layOut(times).findViewHolderForAdapterPosition(times.getAdapter().getItemCount() - 1) != null);

        // The shift's last slot asks for a call back: next opens the request for that doctor.
        View callBack = times.findViewHolderForAdapterPosition(times.getAdapter().getItemCount() - 1).itemView;
        // The call-back container inside the slot's view is what marks this slot as the call-back
        // entry.
        assertTrue(callBack.findViewById(R.id.appointments_callback_container) != null);
        callBack.performClick();
        View next = appointments.requireView().findViewById(R.id.appointments_next_button);
        waitFor(next::isShown);
        next.performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof CallBackFragment);
        CallBackFragment screen = (CallBackFragment) fragments.findFragmentById(R.id.main_fragment_container);
        BetterViewAnimator animator = screen.requireView().findViewById(R.id.entry_call_back_content_view_animator);
        waitFor(() -> animator.getVisibleChildId() == R.id.entry_call_back_content_container);
        // The date is compared as the yyyy-MM-dd text that LocalDate.toString produces, the same
        // form the first test used to build its params.
        assertEquals(LocalDate.now().plusDays(1).toString(), ((CallBackParams) screen.requireArguments().getSerializable("entryParams")).date);
    }

}
