/*
 * Runs the main screen's startup and session flow. On first view attach it prepares file storage
 * on the IO dispatcher and then picks the root screen: a pending deeplink, pending NFC data, pin
 * check, primary or welcome. Pending deeplink and NFC data are held in fields and consumed either
 * by that first navigation, which routes through pin check, or later by startSession or
 * setPendingNfcData, which do not. Each consume call clears its field afterwards. The presenter
 * also publishes a weak reference to itself through refHolder, syncs or cancels the prescription
 * alarm, and decides when to show the review dialog.
 */
package ru.fenrania.jaldenia.ui.screens.main

import notifications.NotificationHelper
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.nfc.Tag
import app.api3.PrescriptionScreen
import app.ext.launchIOWithHandler
import app.ext.launchUI
import app.ext.launchUIWithHandler
import app.ext.withIO
import app.interactors.CacheDurations
import app.interactors.EpassInteractor
import app.interactors.ImportantInteractor
import app.interactors.OnboardingFinishedHolder
import app.interactors.PrescriptionsInteractor
import app.interactors.ProfileInteractor
import app.interactors.SystemInteractor
import app.interactors.SystemNetInteractor
import app.navigation.EpassOrNetworkLogScreen
import app.tasks.PrimaryArgs
import app.tasks.Screen
import app.update.UpdateMode
import app.navigation.NavigationCommand
import events.CloseAction
import nfc.NfcData
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandler
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling
import core.PresenterRefHolder
import pincheck.PinCheckArgs
import main.view.ImportantCardBlock
import main.view.MainView
import main.view.NfcTagBlock
import main.view.NotificationData
import main.view.SessionObserverBlock
import main.view.SyncAlarmBlock
import moxy.InjectViewState
import org.koin.core.component.get
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import ru.fenrania.jaldenia.ui.receivers.PrescriptionsPushBroadcastReceiver
import java.lang.ref.WeakReference
import java.util.Calendar

@InjectViewState
class MainPresenter : BasePresenter<MainView>() {
  companion object {
    const val DEFAULT_VALUE: Int = 0
  }
  val pushSettings by lazy { get<PrescriptionScreen>() }
  private val navigator by lazy { get<ProfileInteractor>() }
  private val stateHolder by lazy { get<SystemInteractor>() }
  private val messageSource by lazy { get<SystemNetInteractor>() }
  private val flags by lazy { get<OnboardingFinishedHolder>() }
  private val refHolder by lazy { get<PresenterRefHolder>() }
  private val nfcHandler by lazy { get<EpassInteractor>() }
  private val dataSource by lazy { get<ImportantInteractor>() }
  private val repository by lazy { get<PrescriptionsInteractor>() }
  private val closeAction: CloseAction by lazy { get<CloseAction>() }
  val context by lazy { get<Context>() }
  /**
   * Set only by startSession. Until it is true, setPendingNfcData keeps the data in its field
   * instead of consuming it.
   */
  var started: Boolean = false
  /**
   * Stays true from onFirstViewAttach until navigateInitial finishes or the error handler runs.
   * While it is true, startSession and setPendingNfcData leave pending data for navigateInitial to
   * consume.
   */
  private var viewAttachPending: Boolean = false
  var pendingDeeplink: NotificationData? = null
  var nfcTag: Tag? = null
  private var pendingNfcData: NfcData? = null
  /**
   * Clears the startup flag on failure, so pending data can still be consumed by later calls.
   */
  private val errorHandler: ErrorHandler = ErrorHandling.create(this) { errorInfo ->
    viewAttachPending = false
  }
  override fun onFirstViewAttach() {
    viewAttachPending = true
    browserOpener.subscribeEvent { destination ->
      viewState.openBrowserLink(destination)
    }
    launchUIWithHandler(errorHandler) {
      // Navigation starts only after prepare has completed on the IO dispatcher.
      withIO { stateHolder.fileRepository.prepare() }
      navigateInitial()
      viewAttachPending = false
    }
    // The holder gets a weak reference so it does not keep the presenter alive. onDestroy clears
    // the reference and sets it to null.
    refHolder.apply {
      reference = WeakReference(this@MainPresenter)
    }
  }
  override fun onDestroy() {
    refHolder.apply {
      reference?.clear()
      reference = null
    }
    super.onDestroy()
  }
  fun startSession() {
    started = true
    // During startup this is skipped, because navigateInitial consumes the same fields with a pin
    // check.
    if (!viewAttachPending) {
      consumeDeeplink(false)
      consumeIntentNfcData(false)
    }
    NotificationHelper(context).notificationManager.cancelAll()
    launchUI(SessionObserverBlock(this@MainPresenter))
    if (isPinEnabled())
      // The NFC tag block is launched only when a current session exists.
      this@MainPresenter.launchIOWithHandler<Unit>(ErrorHandling.handler(this@MainPresenter), NfcTagBlock(this@MainPresenter))
    launchUIWithHandler(ErrorHandling.handler(this)) {
      // A null message means no update prompt is shown.
      val message: String? = withIO { messageSource.getUpdateMessageOrNull() }
      if (message != null) {
        showOutdated(UpdateMode.FLEXIBLE, message)
      }
    }
  }
  /**
   * Handles three cases. If settings are active and a session exists, SyncAlarmBlock runs. If
   * settings are inactive and eventCount is non-zero, the alarm is cancelled. Otherwise nothing
   * happens. For example, isActive false with eventCount 3 cancels the broadcast registered with
   * request code 3 and then sets the index to 0.
   */
  fun syncPrescriptionAlarm() {
    val isActive = pushSettings.isActive
    val alarmIndex = pushSettings.eventCount
    if (isActive && isPinEnabled()) {
      this@MainPresenter.launchIOWithHandler<Unit>(ErrorHandling.handler(this@MainPresenter), SyncAlarmBlock(this@MainPresenter))
    } else if (!isActive && alarmIndex != DEFAULT_VALUE) {
      val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
      val intent = Intent(context, PrescriptionsPushBroadcastReceiver::class.java)
      // AlarmManager.cancel removes only alarms whose PendingIntent matches this receiver intent
      // and request code.
      val pendingIntent =
        PendingIntent.getBroadcast(context, alarmIndex, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
      manager.cancel(pendingIntent)
      pushSettings.setSelectedIndex(0)
    }
  }
  /**
   * Priority runs deeplink first, then NFC data, then pin check or primary. If onboarding is
   * unfinished or there is no current session, the welcome screen is shown.
   */
  private fun navigateInitial() {
    if (flags.isOnboardingFinishedStorage.get() && isPinEnabled()) {
      if (pendingDeeplink != null)
        consumeDeeplink(true)
      else if (pendingNfcData != null)
        consumeIntentNfcData(true)
      else {
        val epassScanningTag = nfcTag
        if (stateHolder.hasPin())
          // Whatever tag is stored in nfcTag is forwarded to the chosen root screen.
          router.newRootScreen(NavigationCommand("PinCheck", PinCheckArgs(nfcTag = epassScanningTag), true))
        else
          router.newRootScreen(NavigationCommand("Primary", PrimaryArgs(nfcTag = epassScanningTag), true))
      }
    } else
      router.newRootScreen(NavigationCommand("Welcome", Screen.WELCOME, true))
  }
  /**
   * When appOpened is true, the dialog is requested at once with true. Otherwise it is shown at
   * most once per cacheLifetimeMillis. For example, if it was last shown at T with lifetime L, a
   * call at T+L does nothing because the check is strict, while a call at T+L+1 saves the current
   * time and shows it.
   */
  fun checkSessionTimeout(appOpened: Boolean) {
    // If the app is not actual, neither branch runs.
    if (!stateHolder.isAppActual()) return
    if (appOpened) {
      viewState.showReviewDialogIfNecessary(true)
      return
    }
    stateHolder.run {
      val currentTime = Calendar.getInstance().timeInMillis
      if (currentTime > lastReviewDisplayTimeStorageRep.value + CacheDurations.cacheLifetimeMillis) {
        lastReviewDisplayTimeStorageRep.save(Calendar.getInstance().timeInMillis)
        viewState.showReviewDialogIfNecessary(false)
      }
    }
  }
  fun consumeDeeplink(isPinCheckNecessary: Boolean) {
    pendingDeeplink?.let { data ->
      if (navigator.getCurrentPid() != data.switchToPid) {
        // The profile is switched before any card or screen for the deeplink is opened.
        navigator.changeCurrentPidSync(data.switchToPid)
      }
      data.importantCardId?.let { id ->
          launchUIWithHandler(ErrorHandling.handler(this@MainPresenter), ImportantCardBlock(this@MainPresenter, id))
        }
      // Если есть хэш-код пин-кода и нужно его проверить
      if (isPinCheckNecessary && stateHolder.hasPin()) {
        router.newRootScreen(
          NavigationCommand("PinCheck", PinCheckArgs(deeplink = data.deeplink, nfcTag = null), true)
        )
      }
      // Нужно проверить пин-код, но он не задан
      else if (isPinCheckNecessary && data.deeplink == null) {
        router.newRootScreen(NavigationCommand("Primary", PrimaryArgs(), true))
      } else {
        // Пин-код проверен ранее. Продолжаем выполнение
        data.deeplink?.let {
          handleDeeplink(it)
        } ?: run {
          // With no deeplink, the router returns to Primary and the close action is fired.
          router.backTo(NavigationCommand("Primary", PrimaryArgs(), true))
          closeAction.invoke(Unit)
        }
      }
    }
    // The field is cleared even when it was already null.
    pendingDeeplink = null
  }
  /**
   * When the flag is true, the data is carried into PinCheck if a pin exists, otherwise into
   * Primary. When it is false, deeplink tags go to nfcHandler, and other data opens the Epass
   * screen with 0.
   */
  fun consumeIntentNfcData(skipPinCheck: Boolean) {
    pendingNfcData?.let { data ->
      if (skipPinCheck && stateHolder.hasPin()) {
        router.newRootScreen(
          NavigationCommand("PinCheck", PinCheckArgs(data = data.data), true)
        )
      } else if (skipPinCheck) {
        router.newRootScreen(
          NavigationCommand("Primary", PrimaryArgs(data = data.data), true)
        )
      } else if (data.isDeeplink) {
        launchUI {
          nfcHandler.processDeeplinkTag(tag = data.data)
        }
      } else {
        // Back to the root first, so an Epass screen opened earlier is closed before opening it.
        router.backTo(null)
        router.navigateTo(NavigationCommand("Epass", EpassOrNetworkLogScreen(data.data, 0), true))
      }
    }
    pendingNfcData = null
  }
  /**
   * Data is dropped when there is no current session. It is consumed at once only after
   * startSession and outside startup; otherwise it waits in pendingNfcData.
   */
  fun setPendingNfcData(data: NfcData) {
    if (isPinEnabled().not())
      return
    pendingNfcData = data
    if (!viewAttachPending && started) {
      consumeIntentNfcData(false)
    }
  }
  private fun isPinEnabled(): Boolean {
    // The result depends only on whether a current session exists.
    return stateHolder.hasCurrentSession()
  }
}
