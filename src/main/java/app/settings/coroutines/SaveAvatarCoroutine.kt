package app.settings.coroutines

import app.ext.launchUI
import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.settings.SettingsPresenter

suspend fun saveAvatar(presenter: SettingsPresenter, userId: Long, avatarUrl: String) {
    // The avatar is stored first so the reload below reads the updated user.
    withIO {
        SettingsPresenter.resolveAccountRepository(presenter).updateAvatar(userId, avatarUrl)
    }
    val f = presenter
    // Reloading runs on the UI scope, refreshing the settings view with the new avatar.
    launchUI(f) { loadData(f) }
}
