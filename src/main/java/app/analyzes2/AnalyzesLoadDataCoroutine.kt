/*
 * Loads the analyzes items inside withIO and pushes the result to the presenter's view. The load
 * runs as a suspend lambda class that the presenter launches, and nothing is cached between calls.
 */
package app.analyzes2

import app.ext.withIO
import app.interactors.ItemsRepositoryHolder
import ru.fenrania.jaldenia.ui.screens.home.views.analyzes.AnalyzesHomePresenter

private suspend fun AnalyzesHomePresenter.loadData() {
    viewState.hideLoading()

    // The repository is reached through a cast to ItemsRepositoryHolder, so any other holder type
    // fails here with ClassCastException.
    val items = withIO {
        (analyzesRepository.value as ItemsRepositoryHolder).repository.getItems().results
    }

    if (items.isEmpty()) {
        viewState.showLoading()
    } else {
        // the home screen shows only the first three results
        viewState.setContentState(items.take(3))
    }
}

/** [loadData] as the suspend block AnalyzesHomePresenter launches. */
class AnalyzesLoadDataCoroutine(
    private val presenter: AnalyzesHomePresenter,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    /**
     * Each invocation runs the whole load again; the completion argument plays no part.
     */
    override suspend fun invoke() = presenter.loadData()
}
