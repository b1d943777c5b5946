/*
 * Drives the settings screen: loading runs once when the first view attaches, and account removal
 * is a two-step flow. An unconfirmed call only asks the view for confirmation. A confirmed call
 * removes the account on the IO dispatcher, then replaces the navigation root with the Welcome
 * screen. The companion hands the private profile interactor to callers outside the class.
 */
package ru.fenrania.jaldenia.ui.screens.settings

import app.ext.launchUI
import app.ext.launchUIWithHandler
import app.ext.withIO
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling
import app.interactors.AuthInteractor
import app.interactors.ProfileInteractor
import app.interactors.SystemInteractor
import moxy.InjectViewState
import navigation.Screens
import org.koin.core.component.inject
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import app.settings.coroutines.LoadDataCoroutine
import app.settings.coroutines.ProfileView

@InjectViewState
class SettingsPresenter : BasePresenter<ProfileView>() {

    @JvmField val systemInteractor = inject<SystemInteractor>()
    private val accountRepository by inject<ProfileInteractor>()
    val preferences = inject<AuthInteractor>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Passes this presenter into the coroutine so that it can reach the view and the
        // interactors.
        launchUI(LoadDataCoroutine(this, null))
    }

    fun onRemoveAccountClick(confirmed: Boolean) {
        // Nothing is removed on a false call; the view's dialog is the only thing that happens.
        if (confirmed) {
            launchUIWithHandler(ErrorHandling.errorHandlerFor(this, null)) {
                withIO {
                    accountRepository.remove()
                }
                // Reached only if remove() returns without throwing, so a failed removal goes to
                // the error handler and navigation stays unchanged.
                router.newRootScreen(Screens.Welcome())
            }
        } else {
            viewState.showConfirmRemoveAccountDialog()
        }
    }

    companion object {
        const val DEFAULT_MASK = 0

        /** The profile interactor the settings coroutines work with. */
        @JvmStatic
        fun resolveAccountRepository(presenter: SettingsPresenter): ProfileInteractor = presenter.accountRepository
    }
}
