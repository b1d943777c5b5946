/*
 * Submits the evaluation by showing final-step progress and sending the answer values, comment
 * text, answer count, visit id and the visit's clinic id inside withIO. It then marks the
 * presenter submitted and shows completion.
 */
package zalritix

import app.ext.withIO
import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.visits.evaluation.ZalriTixPresenter

class SendAnswersContinuation(private val presenter: ZalriTixPresenter, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = with(presenter) {
    viewState.showFinalStepProgress()
    withIO {
        val sparseArray = answers
        val comment = comment
        val answerCount = answerCount
        val visitId = visitId
        val visit = visit
        val clinicId = visit.clinic.id
        repository.visitsNetRepository.sendAnswers(
            sparseArray.values,
            comment?.toString(),
            answerCount,
            visitId, clinicId
        )
    }
    // Set only after sendAnswers returns without throwing.
    submitted = true
    viewState.showFinalStepComplete()
}
}
