/*
 * Sends the answers collected for the current visit, with the comment text, answer count, visit id
 * and clinic id, through launchIOWithHandler using the presenter's errorHandler, and then
 * navigates back.
 */
package zalritix

import ru.fenrania.jaldenia.ui.common.exceptions.errorHandler
import app.ext.launchIOWithHandler
import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.visits.evaluation.ZalriTixPresenter

class SendIntermediateAnswersCoroutine(
    private val presenter: ZalriTixPresenter,
    continuation: Continuation<*>?
) : suspend () -> Unit {

    override suspend fun invoke() {
        presenter.launchIOWithHandler(presenter.errorHandler) {
            presenter.repository.visitsNetRepository.sendAnswers(
                presenter.answers.values,
                presenter.comment?.toString(),
                presenter.answerCount,
                presenter.visitId,
                presenter.visit.clinic.id
            )
        }
        // This is reached once launchIOWithHandler returns.
        presenter.router.navigateBack()
    }

}
