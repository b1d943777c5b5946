/*
 * Runs the primary screen. On first attach it shows the home tab, handles an NFC tag or ePass
 * token if one was passed in, registers event handlers, starts a prescriptions update and may run
 * a service-contract check. showScreen switches tabs and counts More-tab taps. onFirstViewAttach
 * must set currentScreen before showScreen reads it, and onDestroy removes by key the
 * subscriptions made at attach.
 */
package ru.fenrania.jaldenia.ui.screens.primary

import android.nfc.Tag
import app.navigation.NavigationCommand as d_2
import com.github.terrakok.cicerone.androidx.FragmentScreen as e_2
import app.storage.IsOpmuTypeCheckedStorage as FavoriteDoctorsDaoImpl
import app.storage.CurrentSessionStorage as NotificationService
import ru.fenrania.jaldenia.ui.common.exceptions.errorHandler
import events.EventBus
import app.ext.launchIO
import app.ext.launchIOWithHandler
import app.ext.launchUI
import app.interactors.EpassInteractor
import app.interactors.PrescriptionsInteractor
import app.interactors.ProfileInteractor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import moxy.InjectViewState
import app.navigation.EntryScreen
import app.navigation.EpassOrNetworkLogScreen
import app.navigation.ScreenFactory
import org.koin.core.component.inject
import app.primary.presenter.ExceptionLambda
import app.primary.presenter.NfcTagLambda
import app.primary.presenter.PrescriptionsUpdate
import app.primary.presenter.PrimaryView
import app.primary.presenter.ResetTimerCollector
import app.primary.presenter.ServiceContractCheck
import app.primary.presenter.ShowPrimaryLambda
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import app.tasks.Screen

@InjectViewState
class PrimaryPresenter(
        private val nfcTag: Tag?,
        private val ePassToken: String?,
) : BasePresenter<PrimaryView>() {

    //region Dependencies
    private val nfcService: EpassInteractor by inject()
    private val eventBus: EventBus by inject()
    val sessionStore: PrescriptionsInteractor by inject()
    val repository: ProfileInteractor by inject()

    val authFlag: FavoriteDoctorsDaoImpl by inject()
    @JvmField val notificationService: Lazy<NotificationService> = inject()

    // Emits 10 down to 0, waiting one second on each value
    val timer = (10 downTo 0).asSequence().asFlow().onEach { delay(1000) }
    //endregion

    //region Properties
    var debugTapCount: Int = 0
    /**
     * Holds the class of the tab now shown, so showScreen compares by type rather than by
     * instance. Being lateinit, reading it before onFirstViewAttach throws.
     */
    private lateinit var currentScreen: Class<out ScreenFactory>
    //endregion

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        currentScreen = ScreenFactory.HomeScreen::class.java
        val screen = ScreenFactory.HomeScreen()
        viewState.apply {
            showChildFragment(screen)
            setTabIcon(screen)
        }

        // Both handlers are subscribed before processNfcTag is launched, so a result or error it
        // raises can reach them. None of this runs when no tag was passed.
        nfcTag?.let {
            nfcService.scanNfcTagEvent.subscribe("PrimaryPresenter.ReadNfcEvent", NfcTagLambda.INSTANCE)
            nfcService.scanNfcErrorEvent.subscribe("PrimaryPresenter.ErrorNfcEvent", ExceptionLambda.INSTANCE)
            launch(errorHandler(this)) { nfcService.processNfcTag(nfcTag) }
        }

        ePassToken?.let {
            router.navigateTo(
                    d_2(
                            "Epass",
                            EpassOrNetworkLogScreen(ePassToken, 0),
                            true
                    )
            )
        }

        eventBus.subscribe("PrimaryPresenter.IntentNotificationEvent", ShowPrimaryLambda(this))

        launchIOWithHandler(
                errorHandler(this),
                PrescriptionsUpdate(this)
        )

        // The check runs at attach only while the stored flag is false; the subscription below
        // reruns it on each opmuLauncher event whatever the flag holds.
        if (!authFlag.get()) {
            launchUI(ServiceContractCheck(this))
        }

        subscribeUnitEvent(opmuLauncher.value) {
            launchUI(ServiceContractCheck(this))
        }
    }

    /**
     * These keys must equal the strings used at subscribe time, or the handlers stay registered
     * after the presenter is gone.
     */
    override fun onDestroy() {
        nfcService.scanNfcTagEvent.unsubscribe("PrimaryPresenter.ReadNfcEvent")
        nfcService.scanNfcErrorEvent.unsubscribe("PrimaryPresenter.ErrorNfcEvent")
        eventBus.unsubscribe("PrimaryPresenter.IntentNotificationEvent")
        super.onDestroy()
    }

    fun showScreen(screen: ScreenFactory) {
        // Reselecting the current tab does nothing, but an EntryScreen is always shown again, even
        // when it is already current.
        if (currentScreen != screen.javaClass || screen is EntryScreen) {
            if (screen is e_2) {
                router.navigateTo(screen)
            } else {
                viewState.apply {
                    showChildFragment(screen)
                    setTabIcon(screen)
                }
            }
            // Updated on both branches, so the same-class check also applies to screens opened
            // through the router.
            currentScreen = screen.javaClass
        }

        // Tapping the More tab ten times opens the debug screen
        if (screen is ScreenFactory.MoreScreen) {
            // Only the first tap of a run starts the reset collector. For example, tap 1 launches
            // it, taps 2 to 9 only count, and tap 10 opens Debug and sets the count back to 0, so
            // the next tap starts a new run. Taps count even when the tab did not change.
            if (debugTapCount == 0) {
                launchIO(ResetTimerCollector(this))
            }
            debugTapCount++
            if (debugTapCount == 10) {
                router.navigateTo(d_2("Debug", Screen.DEBUG, true))
                debugTapCount = 0
            }
        }
    }
}
