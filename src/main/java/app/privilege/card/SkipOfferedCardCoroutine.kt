package app.privilege.card

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card.VelviRelPresenter

internal suspend inline fun VelviRelPresenter.skipOfferedCard(cardId: Long) {
    // If skipping throws, the loading indicator is not turned off here.
    withIO { privilegeService.skipVelviRel(cardId) }
    viewState.showLoading(false)
}
