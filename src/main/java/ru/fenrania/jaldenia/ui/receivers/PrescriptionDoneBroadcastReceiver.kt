/*
 * Handles a broadcast that marks a scheduled prescription dose as used. A coroutine reads both ids
 * from the intent, dismisses the matching notification and records a USED mark, while goAsync
 * keeps the broadcast pending until finish.
 */
package ru.fenrania.jaldenia.ui.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import app.interactors.PrescriptionsInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ru.fenrania.jaldenia.domain.models.MarkAction

class PrescriptionDoneBroadcastReceiver : BroadcastReceiver(), KoinComponent, CoroutineScope {

    /**
     * With only a Job and no dispatcher, launch runs on Dispatchers.Default.
     */
    override val coroutineContext = Job()

    private val prescriptionsInteractorLazy: Lazy<PrescriptionsInteractor> = lazy { get<PrescriptionsInteractor>() }

    override fun onReceive(context: Context, intent: Intent) {
        // Lets onReceive return while the coroutine is still working.
        val pendingResult = goAsync()
        launch {
            try {
                // A missing extra defaults to 0.
                val prescriptionId = intent.getLongExtra("prescriptionId", 0L)
                val scheduleId = intent.getLongExtra("scheduleId", 0L)

                // The notification id is the schedule id converted to Int, so values outside Int
                // range wrap.
                NotificationManagerCompat.from(context).cancel(scheduleId.toInt())
                prescriptionsInteractorLazy.value.createPrescriptionMark(prescriptionId, scheduleId, MarkAction.USED)
            } catch (e: Exception) {
                Log.w("MEDAPP", e)
            } finally {
                // Runs on success or on a caught exception, so the pending broadcast is always
                // released.
                pendingResult.finish()
            }
        }
    }
}
