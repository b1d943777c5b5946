/*
 * A suspend block bound to one presenter and one card. It activates the card's id as a one-item
 * list through withIO, then rebinds the view from the response.
 */
package app.privilege.view

import app.ext.withIO
import app.interactors.PrivilegesInteractor
import app.promo.PromoCardData
import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promotionaloffers.PromotionalOffersPresenter

/**
 * Written from its caller (a tap on a card of the promotional offers list): activates the offer
 * and shows the offers as the answer returns them.
 */
class OfferCardClickAction(
    private val presenter: PromotionalOffersPresenter,
    private val card: PromoCardData,
    completion: Continuation<Unit>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        val interactor = presenter.`service$delegate`.value as PrivilegesInteractor
        val privileges = withIO { interactor.activatePrivilegeServices(listOf(card.id)) }
        // A null services or offers skips the rebind. An exception from the request ends the block
        // before this line.
        privileges.profile.services?.offers?.let { presenter.viewState.bindData(it) }
    }
}
