/*
 * Shows the promotion count as the actions subtitle, and the class wraps the call as a suspend
 * lambda for the presenter.
 */
package app.mainscreen

import helpers.collectOnDispatcher
import ru.fenrania.jaldenia.ui.screens.more.MorePresenter
import kotlin.coroutines.Continuation
import app.interactors.ServicesInteractor

internal suspend fun loadActionsCount(presenter: MorePresenter) {
    // Unlike the clinics subtitle, this lambda shows any size, including zero, so an empty
    // promotions list sets the subtitle to 0.
    collectOnDispatcher(
        flow = (presenter.clinicRepository.value as ServicesInteractor).promotions
    ) {
        presenter.viewState.showActionsSubtitle(it.size)
    }
}

/** [loadActionsCount] as MorePresenter launches it. */
class LoadContentListCoroutine(
    private val presenter: MorePresenter,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = loadActionsCount(presenter)
}
