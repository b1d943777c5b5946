/*
 * Declines an offered privilege card through the service, then stops the refresh indicator.
 */
package app.privilege.card

import kotlin.coroutines.Continuation
import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card.VelviRelPresenter

internal suspend inline fun VelviRelPresenter.skipOfferedCard(cardId: Long) {
    withIO { privilegeService.skipVelviRel(cardId) }
    // If skipping throws, the indicator stays on.
    viewState.toggleSwipeToRefreshProgress(false)
}

/** Declines the offered card (the offered-card dialog's skip button). */
class SkipOfferedCardCoroutine(private val presenter: VelviRelPresenter, private val cardId: Long, completion: Continuation<Unit>?) : suspend () -> Unit {
    override suspend fun invoke() = presenter.skipOfferedCard(cardId)
}
