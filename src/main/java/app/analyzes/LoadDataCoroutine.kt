/*
 * Loads an analysis card through AnalyzeCardPresenter. It shows loading, fetches the analysis and
 * then the constant text on IO, stores both on the presenter and shows the content.
 * LoadDataCoroutine wraps this as a suspend lambda.
 */
package app.analyzes

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.analyzes.card.AnalyzeCardPresenter

internal suspend fun AnalyzeCardPresenter.loadData() {
    viewState.showLoading()
    analyzeData = withIO { lazyService.value.repository.fetchAnalyze(analyzeId) }
    constantText = withIO { lazyService.value.repository.fetchConstantText() }
    // The !! throws if either fetch returned null.
    viewState.showContent(analyzeData!!, constantText!!)
}

/** [loadData] as the suspend block AnalyzeCardPresenter launches. */
class LoadDataCoroutine(
    private val presenter: AnalyzeCardPresenter,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = presenter.loadData()
}
