package app.home2

import ru.fenrania.jaldenia.ui.screens.home.HomePresenter

/**
 * Refreshes the profile cache held by the home presenter's cache store; suspends until the update
 * finishes.
 */
suspend fun updateUserCache(presenter: HomePresenter) {
    run {
        val store = presenter.getCacheStore()
        store.updateProfileCache()
    }
}

/** The home presenter's user cache update as a suspend block (see [updateUserCache]). */
class UpdateUserCacheCoroutine(
    private val presenter: HomePresenter,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = updateUserCache(presenter)
}
