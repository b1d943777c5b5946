/*
 * Submits the questionnaire answers with the comment and the selected visit's id, refreshes the
 * privileges cache, and then navigates back.
 */
package app.questionnaire

import kotlin.coroutines.Continuation
import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.questionnaire.QuestionnairePresenter

internal suspend fun QuestionnairePresenter.sendAnswers() {
    viewState.showContent()

    withIO {
        programService.value.questionnaireRepository.sendAnswers(
            questionId = selectedVisit?.id,
            answers = answers.values.toList(),
            comment = comment
        )
        // This runs only if sending the answers returned without throwing.
        evaluationService.value.updateCache()
    }

    // The screen is left only after both the send and the cache update finish.
    router.back()
}

/** Sends the answers at the questionnaire's final step. */
class SendAnswersCoroutine(private val presenter: QuestionnairePresenter, completion: Continuation<Unit>?) : suspend () -> Unit {
    override suspend fun invoke() = presenter.sendAnswers()
}
