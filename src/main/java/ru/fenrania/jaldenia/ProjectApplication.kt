/*
 * Application class that sets up dependency injection, crash reporting and analytics at process
 * start, and builds pending intents for prescription broadcasts. onCreate looks up the current
 * process's name through ActivityManager. Only when that name equals the package name does it
 * start Koin, create eager instances, initialise Firebase, and send unsent Crashlytics reports.
 * AppMetrica is activated in every process. The two PendingIntentFactory methods target the sync
 * receiver and the push receiver.
 */
package ru.fenrania.jaldenia

import android.app.ActivityManager
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.os.Process

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

import di.KoinAppSetup

import app.pay.PendingIntentFactory

import org.koin.android.ext.android.inject
import org.koin.core.context.startKoin

import app.receivers.PrescriptionsSyncBroadcastReceiver as PrescriptionsSyncReceiver

import ru.fenrania.jaldenia.ui.receivers.PrescriptionsPushBroadcastReceiver

import org.koin.core.KoinApplication as EagerInstanceManager

class ProjectApplication : Application(), PendingIntentFactory {

    override fun onCreate() {
        super.onCreate()
        val myPid = Process.myPid()
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // runningAppProcesses can be null; then processInfo is null and the main-process block is
        // skipped.
        val processInfo = activityManager.runningAppProcesses?.find { it.pid == myPid }

        // Only the main process starts DI and crash reporting.
        if (packageName == processInfo?.processName) {
            startKoin(KoinAppSetup(this))
            // servicesLazy is resolved lazily by inject() on first access, which needs Koin to be
            // running, so this call must follow startKoin.
            servicesLazy.createEagerInstances()
            FirebaseApp.initializeApp(applicationContext)
            FirebaseCrashlytics.getInstance().sendUnsentReports()
        }
        val configuration = YandexMetricaConfig
            .newConfigBuilder("YOUR_APPMETRICA_API_KEY")
            .withStatisticsSending(true)
            .build()

// Initializing the AppMetrica SDK.
        YandexMetrica.activate(applicationContext, configuration)
// Tracking activity.
        YandexMetrica.enableActivityAutoTracking(this)
    }


    /**
     * The fixed request code and receiver make repeated calls match the same PendingIntent, and
     * FLAG_ONE_SHOT lets it be sent only once.
     */
    override fun getDefaultPendingIntent(): PendingIntent
        = PendingIntent.getBroadcast(
            this,
            5678216,
            Intent(this, PrescriptionsSyncReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE or
                    PendingIntent.FLAG_ONE_SHOT
        )

    /**
     * requestCode separates intents for the same receiver; FLAG_UPDATE_CURRENT replaces the
     * scheduledDatetime extra on an existing intent with that code.
     */
    override fun getPendingIntent(requestCode: Int, scheduledDatetime: Long): PendingIntent = PendingIntent.getBroadcast(
        this,
        requestCode,
        Intent(this, PrescriptionsPushBroadcastReceiver::class.java).also {
            it.putExtra("scheduledDatetime", scheduledDatetime)
        },
        PendingIntent.FLAG_IMMUTABLE or
                PendingIntent.FLAG_UPDATE_CURRENT
    )

    private val servicesLazy: EagerInstanceManager by inject()
}
