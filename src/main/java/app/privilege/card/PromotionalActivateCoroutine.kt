/*
 * Activates a single promo offer through the privilege service, then calls back and stops the
 * refresh indicator.
 */
package app.privilege.card

import kotlin.coroutines.Continuation
import app.ext.withIO
import app.promo.PromoCardData
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card.VelviRelPresenter

internal suspend inline fun VelviRelPresenter.promotionalActivate(onComplete: () -> Unit, offer: PromoCardData) {
    withIO { privilegeService.activatePrivilegeServices(listOf(offer.id)) }
        .let { onComplete() }
    viewState.toggleSwipeToRefreshProgress(false)
}

/** An offer's activation, which the privilege card's offers list asks for before it opens the offer. */
class PromotionalActivateCoroutine(
    private val onComplete: () -> Unit,
    private val presenter: VelviRelPresenter,
    private val offer: PromoCardData,
    completion: Continuation<Unit>?
) : suspend () -> Unit {
    override suspend fun invoke() = presenter.promotionalActivate(onComplete, offer)
}
