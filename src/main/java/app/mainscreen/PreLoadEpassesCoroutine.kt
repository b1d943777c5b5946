package app.mainscreen

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.more.MorePresenter

internal suspend fun preLoadEpasses(presenter: MorePresenter) {
    // Both updates run in sequence, so a failure in the epasses update skips the equeue update.
    withIO { 
        presenter.settingsStore.updateActiveEpasses()
        presenter.settingsStore.updateActiveEqueue()
    }
}
