/*
 * Signs in card 1001, allows exact alarms and opens the first active prescription from the list.
 * On its detail the test checks the title, the visit date as formatted by DateUtils, and a single
 * schedule row at 09:00. It then changes that reminder through the TimePickerDialog to an hour
 * from now. Both the row's text and an RTC_WAKEUP alarm at that local time, found through the
 * shadow AlarmManager, must follow the change.
 */
package ru.fenrania.jaldenia.ui.screens.prescriptions.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.tasks.Screen;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.screens.prescriptions.list.PrescriptionsListFragment;
import stubs.backend.BackendStub;

/** A prescription's detail, opened from the prescriptions list, for the signed-in seed card 1001. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionDetailTest {
    private BackendStub backend;
    private FragmentManager fragments;

    @Before
    public void signIn() {
        backend = BackendStub.start(0);
        fragments = StartApp.signIn(backend);
        // The patient allows exact alarms (Android 12 and later ask for it).
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    @After
    public void stopBackend() {
        backend.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void changingAReminderTimeSetsItsAlarm() {
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("Prescriptions", Screen.prescriptionsScreen, true));
        waitFor(() -> shown() instanceof PrescriptionsListFragment
                && ((ViewGroup) shown().requireView().findViewById(R.id.prescriptions_list_active_container)).getChildCount() > 0);
        ((ViewGroup) shown().requireView().findViewById(R.id.prescriptions_list_active_container)).getChildAt(0).performClick();
        waitFor(() -> shown() instanceof PrescriptionDetailFragment
                && ((ViewGroup) shown().requireView().findViewById(R.id.prescription_detail_schedule)).getChildCount() == 1);
        PrescriptionDetailFragment detail = (PrescriptionDetailFragment) shown();
        assertEquals("Vitamin D 2000 IU", ((TextView) detail.findCachedView(R.id.prescription_detail_title)).getText().toString());
        // The visit card shows the seed visit's date (20 days ago, 10:00) as a date, not as stored text.
        long visit = LocalDate.now().minusDays(20).atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals(DateUtils.formatDateTime(detail.requireContext(), visit, 0),
                ((TextView) detail.findCachedView(R.id.prescription_detail_visit).findViewById(R.id.card_button_right_text)).getText().toString());
        ViewGroup schedule = (ViewGroup) detail.findCachedView(R.id.prescription_detail_schedule);
        assertEquals("09:00", ((TextView) schedule.getChildAt(0).findViewById(R.id.card_button_right_text)).getText().toString());

        // The morning reminder moves to an hour from now: the time picker opens on 09:00.
        LocalTime reminder = LocalTime.now().plusHours(1).withSecond(0).withNano(0);
        // No alarm may already be set at that time, so the final wait proves that the change set
        // it.
        assertFalse(alarmAt(reminder));
        schedule.getChildAt(0).performClick();
        // The picker is the dialog the schedule row's click just opened, so it is the latest one.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((TimePickerDialog) picker).updateTime(reminder.getHour(), reminder.getMinute());
        ((TimePickerDialog) picker).getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();

        // The schedule shows the new time and the reminder's alarm is set for it.
        String shownTime = String.format("%02d:%02d", reminder.getHour(), reminder.getMinute());
        // The detail fragment and its schedule are found again on every poll, so the wait sees the
        // current views after the update.
        waitFor(() -> shownTime.equals(((TextView) ((ViewGroup) ((PrescriptionDetailFragment) shown()).findCachedView(R.id.prescription_detail_schedule))
                .getChildAt(0).findViewById(R.id.card_button_right_text)).getText().toString()));
        waitFor(() -> alarmAt(reminder));
    }

    private static boolean alarmAt(LocalTime time) {
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // Only RTC_WAKEUP alarms are counted. The trigger time is turned into a local time in the
        // default zone, and the date is ignored.
        return Shadows.shadowOf(alarms).getScheduledAlarms().stream().anyMatch(alarm -> alarm.getType() == AlarmManager.RTC_WAKEUP
                && Instant.ofEpochMilli(alarm.getTriggerAtMs()).atZone(ZoneId.systemDefault()).toLocalTime().equals(time));
    }

    private Fragment shown() {
        return fragments.findFragmentById(R.id.main_fragment_container);
    }
}
