/*
 * Loads the presenter's visit by visitId inside withIO and throws IllegalStateException when the
 * storage returns null.
 */
package zalritix

import app.ext.withIO
import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.visits.evaluation.ZalriTixPresenter

@Suppress("UNCHECKED_CAST")
class LoadVisitContinuation(private val presenter: ZalriTixPresenter, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = with(presenter) {
    visit =
        withIO { repository.visitsStorageRepository.getVisit(visitId) ?: error("visit must be exist in cache") }
}
}
