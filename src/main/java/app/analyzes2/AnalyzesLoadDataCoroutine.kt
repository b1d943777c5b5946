package app.analyzes2

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.home.views.analyzes.AnalyzesHomePresenter

private suspend fun AnalyzesHomePresenter.loadData() {
    viewState.hideLoading()

    // The repository is read inside withIO; the view calls before and after it run on the caller's
    // context.
    val items = withIO {
        analyzesRepository.value.repository().results
    }

    if (items.isEmpty()) {
        viewState.showLoading()
    } else {
        // the home screen shows only the first three results
        viewState.setContentState(items.take(3))
    }
}
