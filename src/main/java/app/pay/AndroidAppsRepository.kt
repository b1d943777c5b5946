/*
 * Answers the PrescriptionScreen questions about this device and owns two alarms. The reminder
 * alarm is tracked by one int in PrescriptionCountPrefs. showEvents reads it to cancel the stale
 * alarm and writes the new request code, getEventCount returns it, and setSelectedIndex overwrites
 * it directly. clearEvents schedules the midnight sync through the default pending intent,
 * independent of that stored code.
 */
package app.pay

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.api3.PrescriptionScreen
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import prescriptions.prefs.PrescriptionCountPrefs
import ru.fenrania.jaldenia.domain.models.QuaneTec
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * What the device offers the prescriptions and payments: Google Play services, and the alarms
 * that wake PrescriptionsPushBroadcastReceiver (reminders) and PrescriptionsSyncBroadcastReceiver
 * (the daily sync) through the pending intents of the application ([PendingIntentFactory]).
 */
class AndroidAppsRepository(
    private val application: Application,
    private val lastScheduledRc: PrescriptionCountPrefs,
) : PrescriptionScreen {

    /**
     * Looked up on each use rather than kept. The cast assumes the alarm service exists.
     */
    private val alarmManager get() = application.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    /**
     * The Application must implement PendingIntentFactory; otherwise every alarm call fails with
     * ClassCastException.
     */
    private val pendingIntents get() = application as PendingIntentFactory

    /** Google Play services are there: the push token and Google Pay need them. */
    override fun isCompleted(): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application) == ConnectionResult.SUCCESS

    /** Some app on the device opens a map (a `geo:` link, as the clinic details sheet's route button sends). */
    override fun isMapsInstalled(): Boolean =
        Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0")).resolveActivity(application.packageManager) != null

    /** Reminders can be set: from Android 12 on, exact alarms need the user's consent. */
    override fun isActive(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()

    /** The request code of the reminder alarm set last; 0 when none is set. */
    override fun getEventCount(): Int = lastScheduledRc.getValue()

    /**
     * Writes the very value showEvents treats as the scheduled code. Setting 0 makes the next
     * showEvents cancel nothing.
     */
    override fun setSelectedIndex(index: Int) = lastScheduledRc.setValue(index)

    /**
     * Sets the reminder alarm for the first event still to come. The receiver notifies the events
     * of that minute and has the events generated again, which sets the following alarm. The
     * request code is the event's minute since the epoch, so each reminder has its own code.
     */
    override fun showEvents(events: List<QuaneTec>) {
        val now = ZonedDateTime.now()
        // Only events strictly after now count. With none, the method returns before touching
        // alarms or the stored code, so an earlier reminder stays set.
        val next = events.filter { it.useDateTime.isAfter(now) }.minByOrNull { it.useDateTime } ?: return
        val time = next.useDateTime.toInstant().toEpochMilli()
        // Millis are cut to whole minutes: 90_000 ms gives code 1. Events within the same minute
        // therefore share one alarm and one code.
        val requestCode = (time / 60_000).toInt()
        val previous = lastScheduledRc.getValue()
        // 0 means no alarm is recorded, so nothing is cancelled on first use. An unchanged code is
        // not cancelled but set again below.
        if (previous != 0 && previous != requestCode) {
            alarmManager.cancel(pendingIntents.getPendingIntent(previous, 0))
        }
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP, time, pendingIntents.getPendingIntent(requestCode, time)
        )
        // Saved only after the alarm is set, so the next call can cancel this one.
        lastScheduledRc.setValue(requestCode)
    }

    /**
     * Sets the sync for the coming midnight, when the new day's events are due; it follows every
     * generation of the events, whether reminders were set or not.
     */
    override fun clearEvents() {
        // Tomorrow's start of day in the system zone. atStartOfDay with a zone moves past a
        // midnight that a daylight-saving change skips.
        val midnight = ZonedDateTime.now().toLocalDate().plusDays(1).atStartOfDay(ZoneId.systemDefault())
        // AlarmManager.set is inexact, so the sync may run somewhat after midnight.
        alarmManager.set(AlarmManager.RTC_WAKEUP, midnight.toInstant().toEpochMilli(), pendingIntents.getDefaultPendingIntent())
    }
}
