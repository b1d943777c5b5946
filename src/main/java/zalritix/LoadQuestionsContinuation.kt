/*
 * Fetches the visit's questions inside withIO and stores them on the presenter. It then sets
 * questionFlow to a ListCursor over the evaluation steps and shows the current step.
 */
package zalritix

import app.codec.ListCursor
import app.ext.withIO
import kotlin.coroutines.Continuation
import zalritix.EvaluationState.CommentState
import zalritix.EvaluationState.FinalState
import zalritix.EvaluationState.QuestionState
import zalritix.EvaluationState.StartState
import ru.fenrania.jaldenia.ui.screens.visits.evaluation.ZalriTixPresenter

@Suppress("UNCHECKED_CAST")
class LoadQuestionsContinuation(private val presenter: ZalriTixPresenter, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = with(presenter) {
    questions = withIO { repository.getVisitQuestions(visitId) }

    val list = ArrayList<EvaluationState>()
    list.add(StartState())
    // With three questions the list holds six steps. With null questions it holds only start,
    // comment and final.
    questions?.forEach { list.add(QuestionState(it)) }
    list.add(CommentState())
    list.add(FinalState())
    questionFlow = ListCursor(list)

    showCurrentStep(true)
}
}
