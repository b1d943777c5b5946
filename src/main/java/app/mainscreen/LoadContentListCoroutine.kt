package app.mainscreen

import helpers.collectOnDispatcher
import ru.fenrania.jaldenia.ui.screens.more.MorePresenter

/**
 * An empty promotions list still updates the view, showing a count of zero, unlike the clinics
 * count.
 */
internal suspend fun loadActionsCount(presenter: MorePresenter) {
    collectOnDispatcher(
        flow = presenter.clinicRepository.promotions
    ) {
        presenter.viewState.showActionsSubtitle(actionsCount = it.size)
    }
}
