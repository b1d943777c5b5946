/*
 * Shows progress, then loads the visit for visitId on the IO dispatcher and stores it in the
 * presenter. It shows the visit mapped with selectedTypes, keyed by that same id.
 */
package visit.detail

import app.ext.launchUI
import app.ext.withIO
import app.mapper.toVisitItem
import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.visits.detail.VisitDetailPresenter

class LoadVisitContinuation(private val presenter: VisitDetailPresenter, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = with(presenter) {
    viewState.showProgress()

    visit = withIO { visitsInteractor.repository.getVisit(visitId) }
    viewState.showVisit(visit.toVisitItem(mapOf(visitId to selectedTypes)))
}
}
