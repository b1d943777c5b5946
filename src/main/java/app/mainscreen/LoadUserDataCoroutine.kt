package app.mainscreen

import ru.fenrania.jaldenia.ui.screens.more.MorePresenter

/**
 * Observes the user under the pid read once here, so a later pid change is not followed.
 */
internal suspend fun loadUserData(presenter: MorePresenter) {
    presenter.healthcareRepository.userStorage
        .observeUser(pid = presenter.healthcareRepository.currentPid)
        .collect(UserDataCollector(presenter = presenter))
}
