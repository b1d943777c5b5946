/*
 * Runs as a suspend extension of ReplenishmentPresenter and drives viewState around one
 * suggestions fetch.
 */
package payment.form

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.balance.replenishment.ReplenishmentPresenter

/**
 * The replenishment screen's first load (ReplenishmentPresenter.onFirstViewAttach runs it, written
 * from that call): the progress, then the suggested amounts as chips, then the form.
 */
suspend fun ReplenishmentPresenter.initialLoad() {
    viewState.showEmpty()
    // Suspends until the withIO block returns; if it throws, the two calls below are skipped.
    val suggestions = withIO { paymentService.repository.getReplenishmentSuggestions() }
    viewState.bindSuggestions(suggestions)
    viewState.showLoading()
}
