package visit.detail

import app.ext.launchUI
import app.ext.withIO
import app.mapper.toVisitItem
import ru.fenrania.jaldenia.ui.screens.visits.detail.VisitDetailPresenter

fun VisitDetailPresenter.loadVisit() = launchUI {
    viewState.showProgress()

    // The fetched visit is stored on the presenter before rendering, so later actions on this
    // screen see the same data.
    visit = withIO { visitsInteractor.repository.getVisit(visitId) }
    viewState.showVisit(visit.toVisitItem(mapOf(visitId to selectedTypes)))
}
