/*
 * Checks that AndroidAppsRepository.showEvents schedules a single alarm, for the earliest event
 * still in the future, and stores a code derived from that event's time in PrescriptionCountPrefs.
 * The test application implements PendingIntentFactory and is passed to the repository as its
 * context. Robolectric's ShadowAlarmManager records what was scheduled.
 */
package app.pay;

import static org.junit.Assert.assertEquals;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import java.time.ZonedDateTime;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import prescriptions.prefs.PrescriptionCountPrefs;
import ru.fenrania.jaldenia.domain.models.QuaneTec;

@RunWith(RobolectricTestRunner.class)
@Config(application = AndroidAppsRepositoryTest.App.class)
public class AndroidAppsRepositoryTest {

    public static class App extends Application implements PendingIntentFactory {
        @Override
        public PendingIntent getDefaultPendingIntent() {
            return PendingIntent.getBroadcast(this, 5678216, new Intent("sync"), PendingIntent.FLAG_IMMUTABLE);
        }

        @Override
        public PendingIntent getPendingIntent(int requestCode, long scheduledDatetime) {
            // The request code varies with each call, so intents created with different codes stay
            // distinct PendingIntents.
            return PendingIntent.getBroadcast(this, requestCode, new Intent("push"), PendingIntent.FLAG_IMMUTABLE);
        }
    }

    private static QuaneTec event(ZonedDateTime time) {
        return new QuaneTec(1L, 2L, "Aspirin", "1 tablet", time, null, 3L, "Ivan");
    }

    @Test
    public void theAlarmIsSetForTheFirstEventToComeAndItsCodeStored() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Makes the shadow report that exact alarms may be scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        AndroidAppsRepository repository = new AndroidAppsRepository(app,
                new PrescriptionCountPrefs(app.getSharedPreferences("test", 0)));
        ZonedDateTime now = ZonedDateTime.now();
        QuaneTec next = event(now.plusHours(1));

        // The events are out of order and one lies in the past: the past event is skipped, and the
        // earliest future event, next, wins over the one three hours ahead.
        repository.showEvents(Arrays.asList(event(now.minusHours(1)), event(now.plusHours(3)), next));

        long time = next.getUseDateTime().toInstant().toEpochMilli();
        ShadowAlarmManager alarms = Shadows.shadowOf(app.getSystemService(AlarmManager.class));
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(time, alarms.getNextScheduledAlarm().triggerAtTime);
        // The stored count is the trigger time in whole minutes, cast to int; for example, a
        // trigger time of 120000 ms gives 2.
        assertEquals((int) (time / 60_000), repository.getEventCount());
    }
}
