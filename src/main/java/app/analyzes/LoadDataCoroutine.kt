package app.analyzes

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.analyzes.card.AnalyzeCardPresenter

internal suspend fun AnalyzeCardPresenter.loadData() {
    viewState.showLoading()
    // Both fetches run one after the other; if either throws, showContent is never reached and the
    // loading state stays.
    analyzeData = withIO { lazyService.value.repository.fetchAnalyze(analyzeId) }
    constantText = withIO { lazyService.value.repository.fetchConstantText() }
    viewState.showContent(analyzeData!!, constantText!!)
}
