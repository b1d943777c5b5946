/*
 * Suspend block that loads one service group's list for ServicesPresenter. It shows the loading
 * state, fetches the group inside withIO, then chooses between the empty state and the content
 * state from the result.
 */
package services

import app.ext.withIO
import app.interactors.ServicesInteractor
import app.interactors.getService
import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.services.list.ServicesPresenter

/**
 * Loads the services of the presenter's group: the progress first, then the list, or the empty
 * state when the group has none. Failures go to the handler the block is launched with (the
 * error state with a retry). Java callers pass a null completion.
 */
class FetchServicesTask(
    private val presenter: ServicesPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend () -> Unit {
    override suspend fun invoke() {
        presenter.viewState.setLoadingState()
        // Throws ClassCastException if the lazy repository holds anything other than a
        // ServicesInteractor.
        val interactor = presenter.repository.value as ServicesInteractor
        val services = withIO { interactor.api.getService(presenter.serviceGroupId) }.services
        // An empty list never reaches setContent, so the content state always gets at least one
        // service.
        if (services.isEmpty()) presenter.viewState.setEmptyState() else presenter.viewState.setContent(services)
    }
}
