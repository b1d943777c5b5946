/*
 * Saves a user's avatar URL on the IO dispatcher and then reloads the settings data.
 * SaveAvatarCoroutine wraps this together with its arguments.
 */
package app.settings.coroutines

import app.ext.launchUI
import kotlin.coroutines.Continuation
import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.settings.SettingsPresenter

suspend fun saveAvatar(presenter: SettingsPresenter, userId: Long, avatarUrl: String) {
    withIO {
        SettingsPresenter.resolveAccountRepository(presenter).updateAvatar(userId, avatarUrl)
    }
    val f = presenter
    // The reload runs as a separate coroutine, so saveAvatar returns without waiting for the view
    // to be rebound.
    f.launchUI { loadData(f) }
}

/** [saveAvatar] as AvatarCallback launches it. */
class SaveAvatarCoroutine(
    private val presenter: SettingsPresenter,
    private val userId: Long,
    private val avatarUrl: String,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = saveAvatar(presenter, userId, avatarUrl)
}
