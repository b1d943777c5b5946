/*
 * The base class from which presenters inherit their wiring. Koin supplies shared services on
 * first read, and coroutines launched on the presenter go through presenterScope, with
 * ErrorHandler taking their failures. Events subscribed under a per-instance key are dropped on
 * destroy. Deeplinks are handled in two places: onFirstViewAttach for screens that declare them,
 * and handleDeeplink for a given link.
 */
package ru.fenrania.jaldenia.ui.common.mvp.base

import android.content.Context
import app.config.ConfigService
import app.ext.launchIO
import app.interactors.AnalyticsReporter
import app.interactors.ImportantInteractor
import app.navigation.NavigationCommand
import app.navigation.Router
import app.search.resetImportantIfMatchBrowserUrl
import app.search.resetImportantIfMatchViewDeeplink
import app.update.AppOutdatedState
import app.update.UpdateMode
import app.ui.openUrl
import kotlinx.coroutines.CoroutineScope
import listeners.AuthUiRequestListener
import moxy.MvpPresenter
import moxy.MvpView
import moxy.presenterScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.fenrania.jaldenia.domain.models.Deeplink
import ru.fenrania.jaldenia.domain.models.DeeplinkViewType
import ru.fenrania.jaldenia.ui.common.exceptions.errorHandler
import ru.fenrania.jaldenia.ui.common.views.appisoutdated.AppIsOutdatedScreen
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandler
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo
import kotlin.coroutines.CoroutineContext

/**
 * The presenters' base: dependencies come from Koin, and coroutines launched on the presenter run
 * in Moxy's presenter scope, so they are cancelled when the presenter is destroyed. Events the
 * presenter subscribes to through [subscribeEvent] / [subscribeUnitEvent] are unsubscribed in
 * [onDestroy]. (The shared error handler is the `errorHandler` extension property, so that a
 * presenter may keep its own handler under that name.)
 */
abstract class BasePresenter<V : MvpView> : MvpPresenter<V>(), KoinComponent, CoroutineScope {

    /**
     * inject() resolves lazily, so Koin must be started by the first read of each dependency, not
     * by the presenter's construction.
     */
    val router: Router by inject()

    val messenger: ConfigService by inject()

    /** Reports the screens' analytics events. */
    val appConfig: AnalyticsReporter by inject()

    /** The important items, marked read when the screen or url they lead to is opened. */
    val sessionRepository: ImportantInteractor by inject()

    /** Urls to open in the browser; MainPresenter hands them to its view. */
    val browserOpener: BrowserOpener by inject()

    /** Fired when the OPMU form has been filled in, so the service contract is checked again. */
    val opmuLauncher: Lazy<OpmuLauncher> = inject()

    /** Shows [throwable] as the shared error handler does. */
    open fun handleError(throwable: Throwable) {
        // Always takes the messenger path, with no callback and no main-thread posting. An
        // AccessTokenExpiredException given here is shown like any other error instead of ending
        // the session.
        ErrorHandler(this).handle(ErrorInfo.from(throwable))
    }

    /**
     * Can list one event more than once if subscribeEvent is called twice on it, and each entry is
     * unsubscribed in onDestroy.
     */
    private val subscribedEvents = ArrayList<AuthUiRequestListener<*>>()

    /** One key per presenter instance, so two presenters of one class keep their own subscriptions. */
    private val eventKey: String get() = "${javaClass.name}@${System.identityHashCode(this)}"

    /**
     * Read from presenterScope on every access and never stored.
     */
    override val coroutineContext: CoroutineContext
        get() = presenterScope.coroutineContext

    fun <T> AuthUiRequestListener<T>.subscribeEvent(action: (T) -> Unit) {
        subscribe(eventKey, action)
        subscribedEvents.add(this)
    }

    fun subscribeUnitEvent(event: AuthUiRequestListener<Unit>, action: () -> Unit) =
        event.subscribeEvent { action() }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Any non-null list starts the reset, an empty one included. It runs once per presenter,
        // on IO, with failures shown through the default handler.
        if (findDeeplinks() != null) launchIO(errorHandler) { resetImportantIfMatchViewDeeplink() }
    }

    override fun onDestroy() {
        // Uses the same eventKey as subscribe, so only this instance's subscriptions are removed;
        // the list is then cleared before super.onDestroy.
        subscribedEvents.forEach { it.unsubscribe(eventKey) }
        subscribedEvents.clear()
        super.onDestroy()
    }

    /** The deeplinks that lead to this screen; null when none does. */
    open fun findDeeplinks(): List<Deeplink>? = null

    /** Opens [url] in an app that shows it (the browser); nothing happens when none can. */
    fun openUrl(context: Context, url: String) {
        context.openUrl(url)
    }

    /** Opens the screen that tells the app is outdated, with [whatNewText] from the server. */
    fun showOutdated(mode: UpdateMode, whatNewText: String) {
        router.navigateTo(NavigationCommand("AppIsOutdated", AppIsOutdatedScreen(AppOutdatedState(mode, whatNewText)), false))
    }

    /**
     * Opens what [deeplink] leads to: a browser link goes to [browserOpener], after the important
     * item leading to that url (if any) is marked read. A null one is ignored.
     */
    fun handleDeeplink(deeplink: Deeplink?) {
        if (deeplink == null) return
        // Set for every non-null deeplink, browser or not, and never reset here. Because it lives
        // in the companion, it is one flag shared by all presenters.
        deeplinkHandled = true
        val url = deeplink.url
        if (deeplink.view == DeeplinkViewType.BROWSER && url != null) {
            // browserOpener is passed as the block of resetImportantIfMatchBrowserUrl, so whether
            // it fires depends on that function. Other view types do nothing further here.
            launchIO(errorHandler) { resetImportantIfMatchBrowserUrl(url) { browserOpener(url) } }
        }
    }

    companion object {
        /** Set once a deeplink (from a notification or an important item) has been handled. */
        @JvmField
        var deeplinkHandled: Boolean = false
    }
}
