/*
 * Runs a prescriptions sync each time the broadcast arrives. onReceive launches
 * PrescriptionsInteractor.syncData in the receiver's own coroutine scope and returns without
 * waiting for it. Any Exception is logged to Logcat and written to the debug log with an ISO
 * timestamp, and it is not rethrown.
 */
package app.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.interactors.PrescriptionsInteractor
import app.interactors.SystemInteractor
import app.measurement.AppHelpers
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.coroutines.CoroutineContext

class PrescriptionsSyncBroadcastReceiver : BroadcastReceiver(), KoinComponent, CoroutineScope {

    /**
     * Both dependencies are fetched from Koin on first use inside the coroutine, not when the
     * receiver is constructed.
     */
    private val syncUseCase by lazy { get<PrescriptionsInteractor>() }
    private val logger by lazy { get<SystemInteractor>() }
    private val dispatcher = AppHelpers.createEmptyJob()

    override val coroutineContext: CoroutineContext get() = dispatcher

    override fun onReceive(context: Context?, intent: Intent?) {
        launch {
            try {
                syncUseCase.syncData()
            } catch (error: Exception) {
                Log.w("FENRANIA", error)
                val currentDate = ZonedDateTime.now()
                logger.writeDebugLog(
                    AppHelpers.formatIsoDateTime(currentDate) + " " +
                            "PrescriptionsSyncBroadcastReceiver: onReceive ERROR: " + error
                )
            }
        }
    }
}
