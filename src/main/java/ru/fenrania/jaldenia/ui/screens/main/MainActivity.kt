/*
 * Hosts the main screen and routes everything that reaches it from outside into MainPresenter:
 * launch and new intents (NFC links, notification payloads, NFC tags), Google Pay results and
 * download-complete broadcasts. onCreate replaces the prescription notification channel, registers
 * the download receiver and then hands the launch intent to onNewIntent, so first and later
 * intents take one path. The presenter calls back through the MainView methods here to show
 * alerts, snackbars, the top error banner and the review dialog. Lifecycle hooks keep the
 * presenter's started flag and prescription alarm in step with the screen.
 */
package ru.fenrania.jaldenia.ui.screens.main

import android.app.Activity
import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.provider.Settings
import android.view.View
import androidx.annotation.StringRes
import app.search.BaseActivity
import app.search.Checkable
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import app.config.ConfigService
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo
import compat.ReceiverCompat
import main.DownloadReceiver
import main.view.MainView
import main.view.NotificationData
import moxy.presenter.InjectPresenter
import nfc.NfcData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.fenrania.jaldenia.domain.models.Deeplink
import ru.fenrania.jaldenia.ui.common.views.ErrorTopView
import ru.fenrania.jaldenia.ui.common.views.dialog.review.ReviewDialogFragment
import ru.fenrania.jaldenia.ui.screens.epass.EpassesFragment
import ru.fenrania.fdocmob.R
import app.ui.copyToClipboard
import app.ui.getString
import app.ui.openUrl
import app.ui.showAlertDialog

class MainActivity : BaseActivity(), MainView, KoinComponent {

    /**
     * Filled in by the moxy binder before use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: MainPresenter

    /**
     * Koin resolves ConfigService on the first access to value, not when the activity is built.
     */
    private val dialogLazy = inject<ConfigService>()

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getContainerId() = R.id.main_fragment_container

    /**
     * Receives the result of a Google Pay request started with GOOGLE_PAY_REQUEST_CODE; stays null
     * until a caller sets it, and then OK results are dropped.
     */
    var paymentCallback: ((PaymentData) -> Unit)? = null
    private var downloadReceiver: DownloadReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate, which is where the layout gets inflated.
        setTheme(R.style.Theme_JaldeNia)

        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            try {
                // The old channel id is removed and a new id is created below, because an existing
                // channel's settings can't be changed by the app once created.
                if (notificationManager.getNotificationChannel(ACTION_NOTIFICATION_CHANNEL_PRESRIPTION_ID) != null) {
                    notificationManager.deleteNotificationChannel(ACTION_NOTIFICATION_CHANNEL_PRESRIPTION_ID)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val prescriptionChannel = NotificationChannel(
                    ACTION_NOTIFICATION_CHANNEL_PRESRIPTION_ID_WITH_BADGES,
                    getString(R.string.prescriptions_notifications_channel),
                    NotificationManager.IMPORTANCE_HIGH
            )

            @Suppress("MagicNumber")
            prescriptionChannel.vibrationPattern = longArrayOf(0, 200, 60, 200)
            prescriptionChannel.enableVibration(true)
            prescriptionChannel.enableLights(true)
            notificationManager.createNotificationChannel(prescriptionChannel)
        }

        // Kept in a field so onDestroy can unregister this same instance.
        downloadReceiver = DownloadReceiver(this)
        ReceiverCompat.registerReceiver(
                this,
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )

        intent?.let {
            // The launch intent goes through the same parsing as intents delivered later.
            onNewIntent(it)
        }
    }

    @Suppress("SENSELESS_COMPARISON", "ComplexCondition")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)

        val nfcData = intent?.dataString ?: ""
        if (nfcData.startsWith(NFC_LINK) &&
                this@MainActivity.intent?.action == Intent.ACTION_VIEW) {
            val isOnEpassesScreen =
                    supportFragmentManager.findFragmentById(R.id.main_fragment_container) is EpassesFragment
            presenter.setPendingNfcData(NfcData(nfcData.removePrefix(NFC_LINK).trimStart('/'), isOnEpassesScreen))
        } else if (intent?.extras != null) {
            // getLong gives 0 when the key is missing or holds another type, so a pid sent as a
            // String falls through to the parse below; "42" gives 42, "x" gives 0.
            var pid = this@MainActivity.intent.extras?.getLong(INTENT_DATA_PID) ?: 0L
            if (pid == 0L) {
                pid = this@MainActivity.intent.extras
                        ?.getString(INTENT_DATA_PID)?.toLongOrNull() ?: 0L
            }
            val importantHealthCardId =
                    this@MainActivity.intent.extras?.getString(INTENT_DATA_IMPORTANT_HEALTH_CARD_ID)
            val deeplinkData =
                    this@MainActivity.intent.extras?.getString(INTENT_DATA_DEEPLINK)

            val tag = this@MainActivity.intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)

            // All values are read first, then the extras are emptied, so a later pass over this
            // same Intent object finds nothing to act on.
            this@MainActivity.intent.replaceExtras(Bundle())
            if (pid != 0L) {
                presenter.pendingDeeplink = NotificationData(
                        pid,
                        importantHealthCardId,
                        Gson().fromJson(deeplinkData, Deeplink::class.java)
                )
                presenter.nfcTag = tag
                // When the presenter isn't started, the deeplink stays pending in it; onStop sets
                // started back to false.
                if (presenter.started) {
                    presenter.consumeDeeplink(false)
                }
            } else {
                // Without a pid the tag is still handed over.
                presenter.nfcTag = tag
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The bundle is written to a Parcel only to measure its size in bytes; the parcel is
        // always recycled in finally.
        val parcel = Parcel.obtain()
        val size: Long? = try {
            parcel.writeBundle(outState)
            parcel.dataSize().toLong()
        } catch (t: Exception) {
            null
        } finally {
            parcel.recycle()
        }

        // A failed measurement counts as 0 and keeps the state. Example: 600000 bytes is above
        // 512000, so all saved state is dropped for this save.
        if ((size ?: 0L) > MAX_BUNDLE_SIZE) {
            outState.clear()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        @Suppress("SENSELESS_COMPARISON")
        when (requestCode) {
            GOOGLE_PAY_REQUEST_CODE -> when (resultCode) {
                // The payment is passed on only if the intent holds PaymentData and a callback is
                // set.
                Activity.RESULT_OK -> data?.let { newData ->
                    PaymentData.getFromIntent(newData)?.let { paymentCallback?.invoke(it) }
                }
                AutoResolveHelper.RESULT_ERROR -> {
                    val status = AutoResolveHelper.getStatusFromIntent(data)
                }
            }
        }
    }

    override fun openBrowserLink(url: String) {
        // openUrl returns false when no app can open the link.
        val isSuccess = openUrl(url)
        if (!isSuccess) {
            // The fallback alert offers to copy the link; a snackbar confirms the copy.
            dialogLazy.value.showAlert(
                    messageResId = R.string.about_app_error_no_browser,
                    buttonTitleResId = R.string.about_app_error_no_browser_copy_link,
                    action = {
                        copyToClipboard(url)
                        dialogLazy.value.showSnackbar(
                                messageResId = R.string.about_app_error_no_browser_copy_success
                        )
                    }
            )
        }
    }

    override fun showErrorDialog(
            @StringRes messageResId: Int?,
            message: String?,
            @StringRes negativeButtonTitleResId: Int?,
            @StringRes buttonTitleResId: Int,
            action: () -> Unit
    ) {
        // Only the title changes from showAlert; title text and cancelability are not passed here.
        showAlert(
                titleResId = R.string.common_error_title,
                messageResId = messageResId,
                message = message,
                negativeButtonTitleResId = negativeButtonTitleResId,
                buttonTitleResId = buttonTitleResId,
                action = action
        )
    }

    override fun showAlert(
            @StringRes titleResId: Int?,
            title: String?,
            @StringRes messageResId: Int?,
            message: String?,
            @StringRes negativeButtonTitleResId: Int?,
            @StringRes buttonTitleResId: Int,
            action: () -> Unit,
            isCancelable: Boolean
    ) {
        showAlertDialog(
                titleId = titleResId,
                title = title ?: "",
                messageId = messageResId,
                message = message,
                positiveId = buttonTitleResId,
                onPositive = action,
                negativeId = negativeButtonTitleResId,
                notCancelable = !isCancelable
        )
    }

    override fun showSnackbar(messageResId: Int) {
        Snackbar.make(
                findViewById<View>(R.id.main_fragment_container)!!,
                resources.getText(messageResId),
                Snackbar.LENGTH_SHORT
        )
                .show()
    }

    override fun showExactAlarmsRequestDialog(onSettingsOpen: (Boolean) -> Unit) {
        showAlertDialog(
                titleId = R.string.exact_alarms_required_alert_title,
                messageId = R.string.exact_alarms_required_alert_message,
                positiveId = R.string.exact_alarms_required_alert_action,
                onPositive = {
                    val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                    startActivity(intent)
                    onSettingsOpen.invoke(true)
                },
                onNegative = {
                    onSettingsOpen.invoke(false)
                },
                notCancelable = false
        )
    }

    override fun showReviewDialogIfNecessary(hasUpdatePrescription: Boolean) {
        ReviewDialogFragment().show(supportFragmentManager, "ReviewDialog")
    }

    override fun onBackPressed() {
        val currentFragment =
                supportFragmentManager.findFragmentById(R.id.main_fragment_container)
        val currentFragmentVisible = currentFragment as? Checkable

        // A fragment that returns true has handled the back press itself
        currentFragmentVisible?.let {
            // The back press is passed to the activity only when the Checkable fragment returns
            // false; a fragment that isn't Checkable always passes it on.
            if (!it.canLoadMore()) {
                super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }

    override fun showError(errorInfo: ErrorInfo?, msgId: Int?) {
        val errorTopView = findViewById<ErrorTopView>(R.id.main_error_top)!!
        // A message already on screen is kept
        if (errorTopView.visibility == View.VISIBLE) return

        // A resource id from errorInfo wins over msgId; a plain text message is used only when
        // neither id is set, and with no message at all NoMessageException is thrown.
        val error: Int? = errorInfo?.messageRes ?: msgId

        when {
            error != null -> errorTopView.showMessage(errorTopView.getString(error))
            errorInfo?.message != null -> errorTopView.showMessage(errorInfo.message)
            else -> throw NoMessageException()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the receiver registered in onCreate.
        downloadReceiver?.let { unregisterReceiver(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on first launch.
        presenter.syncPrescriptionAlarm()
    }

    override fun onStart() {
        super.onStart()
        // The presenter's started flag is what onNewIntent checks before consuming a deeplink
        // right away.
        presenter.startSession()
    }

    override fun onStop() {
        super.onStop()
        presenter.started = false
    }

    /**
     * Thrown by showError when neither a resource id nor text is supplied.
     */
    class NoMessageException : IllegalArgumentException("At least one msg must be supplied")

    class IntentBuilder {
        /**
         * Puts the extras under the same keys that onNewIntent reads, so notifications can open
         * this screen with a pid, card id and JSON deeplink.
         */
        fun createIntent(
                context: Context,
                pid: Long?,
                importantHealthCardId: String?,
                deeplink: String?
        ): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(INTENT_DATA_PID, pid)
            intent.putExtra(INTENT_DATA_IMPORTANT_HEALTH_CARD_ID, importantHealthCardId)
            intent.putExtra(INTENT_DATA_DEEPLINK, deeplink)
            return intent
        }
    }

    companion object {
        private const val ACTION_NOTIFICATION_CHANNEL_PRESRIPTION_ID = "FAMILY_DOCTOR_PRESCRIPTIONS"
        private const val ACTION_NOTIFICATION_CHANNEL_PRESRIPTION_ID_WITH_BADGES =
                "FAMILY_DOCTOR_PRESCRIPTIONS_WITH_BADGES"
        private const val NFC_LINK = "https://nfc.clinic.example"
        private const val INTENT_DATA_PID = "pid"
        private const val INTENT_DATA_IMPORTANT_HEALTH_CARD_ID = "important_card_id"
        private const val INTENT_DATA_DEEPLINK = "deeplink"
        /**
         * In bytes, compared against the parcel size of the saved state.
         */
        private const val MAX_BUNDLE_SIZE = 512000L
        const val GOOGLE_PAY_REQUEST_CODE = 991

        /**
         * One shared builder, so callers don't need an instance of the activity.
         */
        val intentFactory = IntentBuilder()
    }
}
