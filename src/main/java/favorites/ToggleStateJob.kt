/*
 * Builds the toggle sequence for the favorite button: a Loading state, then the interactor's
 * toggle result wrapped in ToggleSuccess. ToggleStateJob passes its doctorId as timeFavorite.
 */
package favorites

import kotlinx.coroutines.flow.FlowCollector

suspend fun toggleState(
        producer: FlowCollector<FavoritePresenter.State>,
        presenter: FavoritePresenter,
        timeFavorite: Long,
)
{
    // Loading goes out before the suspending interactor call, so collectors see it while the
    // toggle runs.
    producer.emit(FavoritePresenter.State.Loading.INSTANCE)

    // If this call throws, ToggleSuccess is never emitted and the exception leaves this block.
    val favorite = presenter.interactor.toggleState(timeFavorite)

    producer.emit(FavoritePresenter.State.ToggleSuccess(favorite))
}

/** [toggleState] as the flow block that FavoriteDoctorButton builds from Java. */
class ToggleStateJob(
        private val presenter: FavoritePresenter,
        private val doctorId: Long,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<FavoritePresenter.State>) -> Unit {
    override suspend fun invoke(producer: FlowCollector<FavoritePresenter.State>) = toggleState(producer, presenter, doctorId)
}
