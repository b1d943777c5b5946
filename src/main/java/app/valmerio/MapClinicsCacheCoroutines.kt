/*
 * Two adapters that turn MapClinicsPresenter's cache calls into no-argument suspend functions:
 * each holds the presenter and, on invoke, suspends until subscribeToCache or updateCache returns.
 * Each invoke calls the presenter again, so invoking one twice repeats the work.
 */
package app.valmerio

import ru.fenrania.jaldenia.ui.screens.entry.map.MapClinicsPresenter
import kotlin.coroutines.Continuation

/** [MapClinicsPresenter.subscribeToCache] as the presenter launches it on its first view. */
class SubscribeToCacheCoroutine(
    private val presenter: MapClinicsPresenter,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = presenter.subscribeToCache()
}

/** [MapClinicsPresenter.updateCache] as the presenter launches it on its first view. */
class UpdateCacheCoroutine(
    private val presenter: MapClinicsPresenter,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = presenter.updateCache()
}
