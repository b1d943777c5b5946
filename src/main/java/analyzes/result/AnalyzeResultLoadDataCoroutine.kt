/*
 * Switches the view to content, loads the analysis history for the presenter's result parameter
 * inside withIO, then hands that history to the view.
 */
package analyzes.result

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.analyzes.result.AnalyzeResultPresenter

internal class AnalyzeResultLoadDataCoroutine(
    private val presenter: AnalyzeResultPresenter
) : suspend () -> Unit {
    /** The form the presenter launches, as a suspend block. */
    constructor(presenter: AnalyzeResultPresenter, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(presenter)

    override suspend operator fun invoke() {
        presenter.viewState.showContent()

        // Only the repository load runs in this block; the view calls before and after stay
        // outside it.
        val analyzeHistory = withIO {
            presenter.dependency.value.repository.loadHistory(presenter.result.paramId)
        }

        presenter.viewState.setContentState(analyzeHistory)
    }
}
