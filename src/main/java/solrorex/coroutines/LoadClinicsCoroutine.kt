/*
 * Refreshes the clinic repository's cache for the detail presenter.
 */
package solrorex.coroutines

import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailPresenter

suspend fun SolroRexDetailPresenter.loadClinicsCoroutine() {
    clinicRepository.updateCache()
}
