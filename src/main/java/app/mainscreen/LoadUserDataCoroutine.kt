/*
 * Observes the current user's data and hands each value to UserDataCollector, and the class wraps
 * this as a suspend lambda for the presenter.
 */
package app.mainscreen

import ru.fenrania.jaldenia.ui.screens.more.MorePresenter
import kotlin.coroutines.Continuation
import app.interactors.ProfileInteractor

/**
 * The pid is read once when the flow is built, so the collection stays tied to the user who was
 * current at launch.
 */
internal suspend fun loadUserData(presenter: MorePresenter) {
    (presenter.healthcareRepository.value as ProfileInteractor)
        .observeUser(pid = (presenter.healthcareRepository.value as ProfileInteractor).getCurrentPid())
        .collect(UserDataCollector(presenter = presenter))
}

/** [loadUserData] as MorePresenter launches it. */
class LoadUserDataCoroutine(
    private val presenter: MorePresenter,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = loadUserData(presenter)
}
