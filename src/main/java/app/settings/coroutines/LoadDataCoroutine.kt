/*
 * Loads the session user on the IO dispatcher and binds it to the settings view when one exists.
 * LoadDataCoroutine wraps this as a no-argument suspend block.
 */
package app.settings.coroutines

import app.ext.withIO
import ru.fenrania.jaldenia.domain.models.UserData
import ru.fenrania.jaldenia.ui.screens.settings.SettingsPresenter
import kotlin.coroutines.Continuation

suspend fun loadData(presenter: SettingsPresenter) {
    run {
        val data: UserData? = withIO {
            SettingsPresenter.resolveAccountRepository(presenter).getSessionUser()
        }
        // A null session user leaves the view unchanged.
        if (data != null) {
            presenter.viewState.bindUserData(data)
        }
    }
}

/** [loadData] as the presenter launches it. */
class LoadDataCoroutine(
    private val presenter: SettingsPresenter,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = loadData(presenter)
}
