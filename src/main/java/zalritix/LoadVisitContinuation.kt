package zalritix

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.visits.evaluation.ZalriTixPresenter

@Suppress("UNCHECKED_CAST")
suspend fun ZalriTixPresenter.loadVisitContinuation() {
    // Fails with an error when the visit is not in the cache, so a later clinic lookup never sees
    // a missing visit.
    visit =
        withIO { repository.visitsStorageRepository.getVisit(visitId) ?: error("visit must be exist in cache") }
}
