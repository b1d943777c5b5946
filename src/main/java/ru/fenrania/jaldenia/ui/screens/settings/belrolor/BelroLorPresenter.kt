/*
 * Runs a list of family members, each with a notification switch, and keeps the view bound to the
 * current list. The list reloads on every view attach, through the companion reload, and whenever
 * the notifications toggle event arrives before destroy. A toggle first updates the item
 * optimistically and records the user's choice in enabledStates. On Android 12 and later without
 * exact-alarm permission, enabling first shows a dialog; acceptance parks the item and callback,
 * and refusal reverts it. Otherwise the change is sent, the item is settled, the list reloads and
 * the caller is unblocked; a failure reverts the item instead.
 */
package ru.fenrania.jaldenia.ui.screens.settings.belrolor

import app.ui.canScheduleAlarms
import android.content.Context
import android.os.Build
import androidx.fragment.app.FragmentActivity as p_2
import app.ext.launchUI
import app.ext.launchUIWithHandler
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandler
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo
import events.EventBus
import family.model.FamilyData
import belrolor.ui.BelroLorLoadErrorHandler
import belrolor.ui.BelroLorLoader
import belrolor.ui.BelroLorView
import familyaccessui.ReloadBelroLor
import app.interactors.PrescriptionsEventsInteractor
import app.interactors.ProfileInteractor
import moxy.InjectViewState
import org.koin.core.component.inject
import app.api3.PrescriptionScreen
import ru.fenrania.jaldenia.ui.common.mvp.limited.LimitedByServiceContractPresenter

@InjectViewState
class BelroLorPresenter : LimitedByServiceContractPresenter<BelroLorView>() {

    private val accountRepository by inject<ProfileInteractor>()

    private val settingsService by inject<PrescriptionsEventsInteractor>()

    private val eventBus by inject<EventBus>()

    private val accessService by inject<PrescriptionScreen>()

    private val context by inject<Context>()

    @JvmField val profileInteractor = inject<ProfileInteractor>()

    fun resolveAccountRepository() = accountRepository

    /**
     * Adapts a callback of any return type into an ErrorHandler tied to this presenter; the
     * callback's result is discarded.
     */
    fun launchWithErrorHandler(onError: (ErrorInfo) -> Any?) = ErrorHandler(this) { info: ErrorInfo -> onError(info); Unit }

    fun errorHandler(onError: (ErrorInfo) -> Any?) = launchWithErrorHandler(onError)

    var items: List<FamilyData> = listOf()

    private var notificationsEnabled: Boolean = true

    /**
     * Maps pid to the value the user picked while that toggle is unsettled; updateItem with
     * fromUser false removes the entry.
     */
    @JvmField val enabledStates = mutableMapOf<Long, Boolean>()

    /**
     * Set only when the user accepts the exact-alarms dialog; no toggle request is sent on that
     * path.
     */
    @JvmField var pendingItem: FamilyData? = null
    @JvmField var pendingUnblockCallback: (() -> Unit)? = null

    companion object {
        private const val NOTIFICATIONS_TOGGLE_EVENT = "BelroLorPresenter.NotificationsToggleEvent"

        const val DEFAULT_MASK = 0

        @JvmStatic
        fun reload(presenter: BelroLorPresenter) = presenter.loadBelroLor()
    }

    /**
     * Reloads on every attach, including re-attaches, not only the first one.
     */
    override fun attachView(view: BelroLorView?) {
        super.attachView(view)
        loadBelroLor()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        launchUI {
            notificationsEnabled = accountRepository.isAnyUserNotificationsEnabled()
        }
        eventBus.subscribe(NOTIFICATIONS_TOGGLE_EVENT) {
            // Event-driven reloads pass false, so no progress indicator is shown.
            loadBelroLor(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBus.unsubscribe(NOTIFICATIONS_TOGGLE_EVENT)
    }

    fun loadBelroLor(showProgress: Boolean = true) {
        launchUIWithHandler(
            launchWithErrorHandler(BelroLorLoadErrorHandler(this)),
            BelroLorLoader(showProgress, this, null)
        )
    }

    fun onNotificationEnabledChange(
        fragmentManager: p_2,
        data: FamilyData,
        enabled: Boolean,
        unblockCallback: () -> Unit
    ) {
        updateItem(data, enabled, true)

        // Only enabling on API 31 (S) and later is gated; disabling never needs the permission.
        if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !context.canScheduleAlarms()) {
            // Exact alarms are not allowed yet: ask the user first and keep the item until then
            viewState.showExactAlarmsRequestDialog { accepted ->
                if (accepted) {
                    pendingItem = data
                    pendingUnblockCallback = unblockCallback
                } else {
                    updateItem(data, false, false)
                    unblockCallback()
                }
            }
            return
        }

        // Reverts to the opposite of the request: a failed attempt to turn a switch on leaves the
        // item off and clears its pending entry.
        launchUIWithHandler(launchWithErrorHandler {
            handleError(it.throwable)

            updateItem(data, !enabled, false)
            unblockCallback()
        }) {
            accountRepository.toggleNotificationsEnabled(data.pid, enabled)

            updateItem(data, enabled, false)

            // Runs as its own coroutine with its own handler, so a failed reload does not trigger
            // the revert handler above.
            launchUIWithHandler(ErrorHandling.handlerFor(this@BelroLorPresenter), ReloadBelroLor(this@BelroLorPresenter, null))

            // Each path calls unblockCallback once, except an accepted dialog, where the callback
            // is stored instead.
            unblockCallback()
        }
    }

    private fun updateItem(data: FamilyData, enabled: Boolean, fromUser: Boolean) {
        if (fromUser) {
            enabledStates[data.pid] = enabled
        } else {
            enabledStates.remove(data.pid)
        }
        val updated = data.copyWithNotifications(enabled, fromUser)
        // Replaces only entries with a matching pid, so items [pid 1, pid 2] updated for pid 2
        // become [old 1, updated 2]. With no match the list is unchanged but still rebound.
        val newList = items.map { item ->
            if (item.pid == data.pid) {
                updated
            } else {
                item
            }
        }
        items = newList
        viewState.bindMembers(items)
    }

}
