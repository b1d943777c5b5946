package app.privilege.card

import app.ext.withIO
import app.promo.PromoCardData
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card.VelviRelPresenter

internal suspend inline fun VelviRelPresenter.promotionalActivate(onComplete: () -> Unit, offer: PromoCardData) {
    // onComplete runs only if activation returns without throwing; an exception skips it and the
    // loading reset.
    withIO { privilegeService.activatePrivilegeServices(listOf(offer.id)) }
        .let { onComplete() }
    viewState.showLoading(false)
}
