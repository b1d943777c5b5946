/*
 * Activates the offer the presenter holds at call time, then hands control back to the screen
 * through unblockCallback.
 */
package app.privilege.viewstate

import app.ext.withIO
import app.interactors.PrivilegesInteractor
import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promotionaloffer.PromotionalOfferPresenter

/**
 * The activate button's action on the promotional offer screen: the offer's service is activated,
 * then the button is unblocked (a failure unblocks it through the error handler instead).
 */
class ActivateOfferAction(
    private val presenter: PromotionalOfferPresenter,
    private val unblockCallback: () -> Unit,
    completion: Continuation<Unit>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        val service = presenter.`service$delegate`.value as PrivilegesInteractor
        withIO { service.activatePrivilegeServices(listOf(presenter.offer.id)) }
        // Reached only when the request returns normally; an exception from withIO leaves this
        // line unrun.
        unblockCallback()
    }
}
