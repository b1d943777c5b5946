/*
 * Adds the user with the given pid to the queue using the selected card's id, then refreshes the
 * active queue on success or shows the returned text as an error, and redraws the cards either
 * way.
 */
package app.epass.async

import app.epass.EpassState
import app.ext.withIO
import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter

internal suspend fun EpassPresenter.addToQueueClick(pid: Long) {
    viewState.resetQueue()
    // With no selected card it returns right after the queue reset, so it skips both the request
    // and the redraw.
    val info = selectedCard?.card ?: return
    val result = withIO { nfcBus.epassNetRepository.addToQueueWithCard(profilesSetId = info.cardId, pdId = pid) }
    if (result.success) withIO { nfcBus.updateActiveEqueue() } else viewState.showStatus(EpassState.Error(result.text))
    viewState.setContentState(cards)
}

/** [addToQueueClick] as a suspend block; Java callers pass a null completion. */
class AddToQueueClick(
    private val presenter: EpassPresenter,
    private val pid: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend () -> Unit {
    override suspend fun invoke() = presenter.addToQueueClick(pid)
}
