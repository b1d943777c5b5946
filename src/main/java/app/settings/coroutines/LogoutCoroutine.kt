/*
 * Logs the session out on the IO dispatcher, then makes the welcome screen the router's new root.
 * LogoutCoroutine wraps this as a suspend block.
 */
package app.settings.coroutines

import app.ext.withIO
import app.tasks.Screen
import app.navigation.NavigationCommand
import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import ru.fenrania.jaldenia.ui.screens.settings.SettingsPresenter

suspend fun onLogoutClick(presenter: SettingsPresenter) {
    withIO {
        SettingsPresenter.resolveAccountRepository(presenter).logout()
    }
    val basePresenter: BasePresenter<*> = presenter
    val s: String? = null
    val z = true
    val router = basePresenter.router
    val e0 = Screen.WELCOME
    // (2 and 1) is 0, so s2 is "Welcome". (2 and 2) is 2, so z1 takes z, which is true.
    val s2 = if ((2 and 1) == 0) "Welcome" else s
    val z1 = if ((2 and 2) == 0) false else z
    router.newRootScreen(NavigationCommand(s2!!, e0, z1))
}

/** [onLogoutClick] as the logout button launches it. */
class LogoutCoroutine(
    private val presenter: SettingsPresenter,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = onLogoutClick(presenter)
}
