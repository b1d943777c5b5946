/*
 * Loads the questionnaire's question groups and flattens them into one ordered list of evaluation
 * states. That list is wrapped in a ListCursor for the presenter, and the view gets the state
 * count of each group as its progress steps.
 */
package app.questionnaire

import app.interactors.PrivilegesInteractor
import app.interactors.QuestionnaireHolder
import kotlin.coroutines.Continuation
import app.codec.ListCursor
import app.ext.withIO
import zalritix.EvaluationState
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.questionnaire.QuestionnairePresenter

internal suspend fun QuestionnairePresenter.loadData() {
    viewState.showContent()

    val questionnaire = withIO { programService.value.questionnaireRepository.getQuestionsGroups(questionnaireIds) }
    // The titles are kept in group order, so a state's group index also indexes its title.
    titles = questionnaire.map { it.title }

    val evaluationStates = mutableListOf<EvaluationState>()
    val allEvaluationStatesPage = mutableListOf<Int>()

    // Each group's page holds an optional visits state, then one state per question, then an
    // optional comment state, all tagged with the group index. For example, a group with visits,
    // two questions and a comment adds four states and a progress step of 4.
    questionnaire.forEachIndexed { index, it ->
        val page = mutableListOf<EvaluationState>()
        it.visits?.let { visits -> page.add(EvaluationState.VisitsState(visits, index)) }
        page.addAll(it.questions.map { question -> EvaluationState.QuestionState(question, index) })
        if (it.withComment) {
            page.add(EvaluationState.CommentState(index))
        }

        evaluationStates.addAll(page)
        allEvaluationStatesPage.add(page.size)
    }
    // The closing state takes the last group's index, which is -1 when no groups load.
    evaluationStates.add(EvaluationState.FinalState(questionnaire.size - 1))

    viewState.setProgressSteps(allEvaluationStatesPage)
    // The cursor is replaced before applyEvaluation(true) runs.
    evaluationHelper = ListCursor(evaluationStates)
    applyEvaluation(true)
}

/** The presenter's lazy QuestionnaireHolder. */
@Suppress("UNCHECKED_CAST")
internal val QuestionnairePresenter.programService get() = `programService$delegate` as Lazy<QuestionnaireHolder>

/** The presenter's lazy PrivilegesInteractor. */
@Suppress("UNCHECKED_CAST")
internal val QuestionnairePresenter.evaluationService get() = `evaluationService$delegate` as Lazy<PrivilegesInteractor>

/** The questionnaire's load, launched on the presenter's first view attach. */
class LoadDataCoroutine(private val presenter: QuestionnairePresenter, completion: Continuation<Unit>?) : suspend () -> Unit {
    override suspend fun invoke() = presenter.loadData()
}
