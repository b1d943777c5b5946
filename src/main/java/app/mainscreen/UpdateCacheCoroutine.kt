package app.mainscreen

import ru.fenrania.jaldenia.ui.screens.more.MorePresenter

/**
 * Refreshes run one after another, and an exception in any one stops those after it.
 */
internal suspend fun updateCache(presenter: MorePresenter) {
    presenter.profileSource.updateCache()
    presenter.privilegeRepository.updateCache()
    presenter.clinicRepository.loadPromotions()
}
