/*
 * Posts reminder notifications for today's prescription events that fall due around the current
 * minute. onReceive calls goAsync, launches a coroutine on the receiver's own scope and works out
 * a time window from the current minute and how late the broadcast arrived. It fetches marks and
 * today's events, drops events already marked USED or SKIP or whose patient has notifications
 * turned off, and passes the rest to showPrescriptionNotification. Next it calls generateEvents.
 * Any Exception is logged, and the pending result is always finished.
 */
package ru.fenrania.jaldenia.ui.receivers

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import app.ext.withIO
import app.interactors.PrescriptionsEventsInteractor
import app.interactors.PrescriptionsInteractor
import app.interactors.ProfileInteractor
import app.measurement.AppHelpers

import java.time.ZonedDateTime
import java.time.temporal.ChronoField

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.domain.models.MarkAction
import ru.fenrania.jaldenia.domain.models.MarkData
import ru.fenrania.jaldenia.domain.models.QuaneTec
import ru.fenrania.jaldenia.ui.screens.main.MainActivity

class PrescriptionsPushBroadcastReceiver : BroadcastReceiver(), KoinComponent, CoroutineScope {

    /**
     * This value is the receiver's whole coroutine context, so launch in onReceive adds no other
     * element to it.
     */
    private val dispatcher = AppHelpers.createEmptyJob()
    override val coroutineContext: CoroutineContext
        get() = dispatcher

    /**
     * These are Koin lookups made lazily, so each interactor is resolved on first use inside the
     * coroutine rather than when the receiver is constructed.
     */
    private val markRepository: PrescriptionsEventsInteractor by lazy { get() }
    private val prescriptionRepository: PrescriptionsInteractor by lazy { get() }
    private val scheduleRepository: ProfileInteractor by lazy { get() }

    companion object {
        private const val defaultFlags: Int = 0

        /**
         * Notifications are keyed by scheduleId.toInt(), which is used as the notification id and
         * as both pending-intent request codes. A later event with the same schedule id therefore
         * replaces the earlier notification instead of stacking.
         */
        private fun showPrescriptionNotification(
            receiver: PrescriptionsPushBroadcastReceiver,
            context: Context,
            event: QuaneTec,
            whenMillis: Long
        ) {
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity for the patient's pid
            // instead of opening a second copy.
            val contentIntent = MainActivity.intentFactory.createIntent(context, event.pid, null, null)
                .setAction("PRESCRIPTION_NOTIFICATION_ACTION")
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

            // Each content intent uses the schedule id as its request code, so every notification
            // keeps its own pending intent; FLAG_UPDATE_CURRENT refreshes its extras.
            val contentPendingIntent = PendingIntent.getActivity(
                context,
                event.scheduleId.toInt(),
                contentIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val requestCode: Int = event.scheduleId.toInt()
            val prescriptionId: Long = event.prescriptionId
            val scheduleId: Long = event.scheduleId

            // Tapping the action sends a broadcast to PrescriptionDoneBroadcastReceiver with the
            // prescription and schedule ids as long extras.
            val deleteIntent = Intent(context, PrescriptionDoneBroadcastReceiver::class.java)
                .apply {
                    putExtra("prescriptionId", prescriptionId)
                    putExtra("scheduleId", scheduleId)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }

            val actionDelete = PendingIntent.getBroadcast(
                context,
                requestCode,
                deleteIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val color: Int = Color.parseColor("#FF00AEEF")

            // On API 26 and above, the notification appears only if a channel with this id has
            // been created.
            val barsBuilder = NotificationCompat.Builder(context, "FAMILY_DOCTOR_PRESCRIPTIONS_WITH_BADGES")
                .setContentIntent(contentPendingIntent)
                .setContentTitle(context.getString(R.string.prescriptions_notification_title, event.patientName))
                .setContentText(context.getString(R.string.prescriptions_notification_text, event.name))
                .setSmallIcon(R.drawable.ic_notifications)
                .setColor(color)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setShowWhen(true)
                .setWhen(whenMillis)

            val deleteAction = context.getString(R.string.common_prescription_done)
            val actionTitle = SpannableString(deleteAction)

            // Below N_MR1 the action title stays plain text, without the colour span.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                actionTitle.setSpan(
                    ForegroundColorSpan(color),
                    0, actionTitle.length, 0
                )
            }

            barsBuilder.addAction(NotificationCompat.Action(R.drawable.ic_prescription_check, actionTitle, actionDelete))

            val notificationManagerCompat = NotificationManagerCompat.from(context)
            notificationManagerCompat.notify(
                event.scheduleId.toInt(),
                barsBuilder.build()
            )
        }
    }


    override fun onReceive(context: Context, intent: Intent) {
        // goAsync keeps the broadcast alive after onReceive returns, until finish() runs in the
        // finally block. Without it the process could be stopped before the coroutine ends.
        val pendingResult = goAsync()

        launch {
            try {
                val now: ZonedDateTime = ZonedDateTime.now()

                // This is milliseconds since midnight for the start of the current minute. For
                // example, 08:15:42.300 becomes 08:15:00.000, which is 29,700,000.
                val timeWithoutMillis =
                    now.withSecond(0).withNano(0).getLong(ChronoField.MILLI_OF_DAY)

                // When the extra is missing this reads 0, and the lateness below is then 0.
                val scheduledDatetime: Long = intent.getLongExtra("scheduledDatetime", 0)

                // The lateness is how long after the scheduled epoch time the broadcast arrived,
                // clamped to 0 if it arrived early.
                val diff: Long = when {
                    (scheduledDatetime != 0L) -> {
                        val epochMillis = AppHelpers.toEpochMillis(now)
                        val diff: Long = epochMillis - scheduledDatetime
                        if (diff >= 0L) {
                            diff
                        } else {
                            0L
                        }
                    }

                    else -> {
                        0L
                    }
                }

                // With a time of 29,700,000 and a lateness of 0, the window is
                // 29,670,001..29,729,999, just under 30 s either side. A lateness of 120,000 moves
                // only the lower bound back two minutes, so events missed through late delivery
                // still match.
                val μSeconds = 30_000
                val currentFrom_ms: Long = timeWithoutMillis - diff - μSeconds + 1
                val currentTo_ms: Long = timeWithoutMillis + μSeconds - 1

                // Marks are loaded once on the IO context and then reused for every event in the
                // loop.
                val marks: List<MarkData> = withIO { prescriptionRepository.getMarks() }
                val checkMarks = setOf(MarkAction.USED, MarkAction.SKIP)

                val allEvents = markRepository.getTodayEvents(null)

                val nn = allEvents
                    .filter { event -> event.useTimeAfterMidnightMs in currentFrom_ms..currentTo_ms }

                for (event in nn) {
                    // An event counts as handled if any mark with the same prescription and
                    // schedule ids is USED or SKIP. Other marks do not suppress the notification.
                    val alreadyMarked = marks.any { mark ->
                        mark.prescriptionId == event.prescriptionId &&
                                mark.scheduleId == event.scheduleId &&
                                mark.mark in checkMarks
                    }
                    if (!alreadyMarked) {
                        // The notification setting is checked per event, using that event's
                        // patient id.
                        val needNotification: Boolean = scheduleRepository
                            .getNotificationsStatusForUser(event.pid)
                        if (needNotification) {
                            // The notification's shown time is the event's own use time, not the
                            // time of delivery.
                            val time: Long = AppHelpers.toEpochMillis(event.useDateTime)
                            showPrescriptionNotification(this@PrescriptionsPushBroadcastReceiver, context, event, time)
                        }
                    }
                }

                // This runs only when every step above finished without throwing.
                markRepository.generateEvents(null)
            } catch (throwable: Exception) {
                // Exceptions are logged and swallowed, so a failure leaves later events unnotified
                // but still finishes the broadcast.
                Log.w("FENRANIA", throwable)
            } finally {
                pendingResult.finish()
            }
        }
    }

}
