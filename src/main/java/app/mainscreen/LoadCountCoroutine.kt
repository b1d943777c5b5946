package app.mainscreen

import ru.fenrania.jaldenia.ui.screens.more.MorePresenter

/**
 * Suspends while the clinics flow emits, and each emitted list is passed to the count collector.
 */
internal suspend fun loadClinicsCount(presenter: MorePresenter) {
    presenter.privilegeRepository.observeClinics()
        .collect(CountCollector(presenter = presenter))
}
