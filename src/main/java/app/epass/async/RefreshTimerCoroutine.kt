/*
 * Every value from the presenter's refreshTimer flow refreshes the active passes and then the
 * queue inside withIO. RefreshTimerCoroutine wraps this so callers can launch it as a suspend
 * block.
 */
package app.epass.async

import app.ext.withIO
import kotlin.coroutines.Continuation
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter

suspend fun refreshTimerCoroutine(presenter: EpassPresenter) {
    // The emitted Int is ignored, so the flow acts only as a tick source.
    presenter.refreshTimer.collect(object : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // This throws CancellationException once the presenter's scope is cancelled, which
            // ends the collection before another refresh starts.
            presenter.coroutineContext.ensureActive()
            withIO {
                presenter.nfcBus.updateActiveEpasses()
                presenter.nfcBus.updateActiveEqueue()
            }
        }
    })
}

/** [refreshTimerCoroutine] as a suspend block; Java callers pass a null completion. */
class RefreshTimerCoroutine(
    private val presenter: EpassPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend () -> Unit {
    override suspend fun invoke() = refreshTimerCoroutine(presenter)
}
