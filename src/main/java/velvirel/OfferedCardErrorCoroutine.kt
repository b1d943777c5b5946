/*
 * Wraps one view-state call as a suspend function value: invoke passes false to the presenter's
 * toggleSwipeToRefreshProgress and returns its result.
 */
package velvirel

import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card.VelviRelPresenter

/**
 * Written from its caller: after a failed activation of the offered card, the privilege card's
 * refresh spinner stops (the presenter hides it itself only on success).
 */
class OfferedCardErrorCoroutine(completion: Continuation<Unit>?, private val presenter: VelviRelPresenter) : suspend () -> Unit {
    override suspend fun invoke() = presenter.viewState.toggleSwipeToRefreshProgress(false)
}
