/*
 * Forwards each FavoritePresenter state from a flow to FavoriteDoctorButton.handleState for one
 * view; SubscribeToStateJob exposes this as a suspend function of a CoroutineScope and ignores the
 * scope.
 */
package favorites

import kotlinx.coroutines.flow.Flow
import ru.fenrania.jaldenia.ui.screens.entry.common.favorite.FavoriteDoctorButton

suspend fun subscribeToState(
        stateFlow: Flow<FavoritePresenter.State>,
        view: FavoriteDoctorButton
)
{
    // collect suspends until the flow completes or the coroutine is cancelled, and it passes
    // states on one at a time in emission order.
    stateFlow.collect { state -> FavoriteDoctorButton.handleState(view, state) }
}

/** [subscribeToState] as the coroutine that FavoriteDoctorButton launches from Java. */
class SubscribeToStateJob(
        private val stateFlow: Flow<FavoritePresenter.State>,
        private val view: FavoriteDoctorButton,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = subscribeToState(stateFlow, view)
}
