/*
 * Background WorkManager job that runs syncData on the Koin-injected PrescriptionsInteractor and
 * sends any exception to Crashlytics.
 */
package ru.fenrania.jaldenia.data.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.interactors.PrescriptionsInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.google.firebase.crashlytics.FirebaseCrashlytics

class PrescriptionsSyncWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {

    /**
     * Koin resolves this lazily on first access, so its module must be loaded before doWork runs.
     */
    private val syncService: PrescriptionsInteractor by inject()

    override suspend fun doWork(): Result {
        // Failures are only reported; the work always counts as successful
        return try {
            syncService.syncData()
            Result.Success()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // Returning Success instead of retry or failure means WorkManager will not reschedule
            // this run after an exception.
            Result.Success()
        }
    }
}
