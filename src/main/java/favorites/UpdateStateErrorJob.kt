/*
 * Recovers from a failed initial-state load by emitting Idle, whereas the toggle path maps its
 * cause and reports a TopError.
 */
package favorites

import kotlinx.coroutines.flow.FlowCollector

suspend fun updateStateError(
        producer: FlowCollector<FavoritePresenter.State>,
        errorCause: Throwable,
)
{
    // No error state is emitted on this path, whatever the cause.
    producer.emit(FavoritePresenter.State.Idle.INSTANCE)
}

/** [updateStateError] as the catch block that FavoriteDoctorButton builds from Java. */
class UpdateStateErrorJob(
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<FavoritePresenter.State>, Throwable) -> Unit {
    override suspend fun invoke(producer: FlowCollector<FavoritePresenter.State>, errorCause: Throwable) = updateStateError(producer, errorCause)
}
