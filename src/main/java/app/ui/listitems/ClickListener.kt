/*
 * Runs a click action chosen by kind, casting the three untyped fields to the types each branch
 * needs. Kind 0 marks a load-more view as loading and then runs a callback. Kind 1 looks up the
 * screen for a bottom-bar tab and passes it to a callback. Any other kind restyles the evaluation
 * answers and reports the choice. Arguments of the wrong type fail only at click time, with
 * ClassCastException.
 */
package app.ui.listitems

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import ru.fenrania.jaldenia.domain.models.Answer
import ru.fenrania.jaldenia.domain.models.QuestionData
import ru.fenrania.jaldenia.ui.screens.primary.view.BottomBarTabView
import ru.fenrania.jaldenia.ui.screens.primary.view.BottomBarView
import ru.fenrania.jaldenia.ui.screens.visits.evaluation.view.EvaluationQuestionView
import ru.fenrania.fdocmob.R

import utils.kids

// One click listener shared by several screens; `kind` selects which action runs.
class ClickListener(
    val first: Any,
    val second: Any,
    val third: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(kind) {
            0->{
                with(first as LoadMoreViewHolder) {
                    // The loading state is set before the load callback runs.
                    setLoading(second as View, true)
                    (third as () -> Unit).invoke()
                }
            }
            1->{
                with(first as (Any) -> Unit) {
                    val bottomBarView: BottomBarView = second as BottomBarView
                    val tab:BottomBarTabView = third as BottomBarTabView
                    // Throws NullPointerException if the tab has no entry in tabScreens.
                    invoke(bottomBarView.tabScreens[tab]!!)
                }
            }
            else->{
                with(first as EvaluationQuestionView) {
                    val question = second as QuestionData
                    val answer = third as Answer
                    val questionId = question.id
                    val answerId = answer.id

                    (findCachedViewById(R.id.visit_evaluation_answers_container) as LinearLayout)
                        .kids.forEach { applyAnswerStyle(it as TextView, it.tag == answerId) }
                    // Each answer TextView has already been styled, as selected only where its tag
                    // equals answerId; the question and answer ids are then reported.
                    onAnswerSelected.invoke(questionId, answerId)
                }
            }
        }
    }
}
