package app.home2

import ru.fenrania.jaldenia.ui.screens.home.HomePresenter

/**
 * Refreshes the profile cache held by the home presenter's cache store; suspends until the update
 * finishes.
 */
suspend fun updateUserCache(presenter: HomePresenter) {
    run {
        val store = presenter.cacheStore
        store.updateProfileCache()
    }
}
