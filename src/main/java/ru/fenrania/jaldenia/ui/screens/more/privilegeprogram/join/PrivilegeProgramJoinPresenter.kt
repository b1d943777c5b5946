/*
 * Runs the privilege program join screen. On the first view attach it starts
 * LoadContentContinuation under the default-message error handler, then starts a cache refresh.
 * The swipe-to-refresh indicator stays on until that update succeeds. The privileges field is
 * never assigned here, so it must be set from outside before onTermsClick can do anything. Once
 * set, its termsUrl opens in a web view through the router.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.join

import cache.updateCache
import ru.fenrania.jaldenia.ui.common.exceptions.createErrorHandler as onErrorWithDefaultMessageCallback
import app.ext.launchUIWithHandler
import app.interactors.DeviceInteractor
import app.interactors.PrivilegesInteractor
import moxy.InjectViewState
import app.navigation.NavigationCommand
import org.koin.core.component.inject
import app.privilege.PrivilegeProgramJoinView
import ru.fenrania.jaldenia.domain.models.PrivilegesData
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import ru.fenrania.fdocmob.R
import app.privilege.LoadContentContinuation
import ru.fenrania.jaldenia.ui.screens.webview.WebViewFragment

@InjectViewState
class PrivilegeProgramJoinPresenter : BasePresenter<PrivilegeProgramJoinView>() {

    val privilegesInteractor: PrivilegesInteractor by inject()
    private val deviceInteractor: DeviceInteractor by inject()

    /**
     * While this is null, onTermsClick does nothing and no navigation happens.
     */
    var privileges: PrivilegesData? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        launchUIWithHandler(handler = onErrorWithDefaultMessageCallback()) {
            LoadContentContinuation(this, null).invoke()
        }
        refresh()
    }

    fun onTermsClick() {
        privileges?.let { program ->
            openTerms(program.termsUrl, deviceInteractor.getString(R.string.privilege_program_join_agree_title))
        }
    }

    /**
     * A null title reaches the web view as an empty string.
     */
    fun openTerms(url: String, title: String?) {
        router.navigateTo(
            NavigationCommand(
                "Webview",
                { WebViewFragment.newInstance(url, title.orEmpty()) },
                true
            )
        )
    }

    fun refresh() {
        viewState.toggleSwipeToRefreshProgress(true)
        updateCache(updater = { privilegesInteractor.updateCache() }, onSuccess = {
            viewState.toggleSwipeToRefreshProgress(false)
        })
    }
}
