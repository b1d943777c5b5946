/*
 * Turns a failure in the toggle flow into a single TopError state: the cause goes through the
 * presenter's commonExceptionMapper, and the mapped error is emitted to the collector the catch
 * block receives.
 */
package favorites

import kotlinx.coroutines.flow.FlowCollector

suspend fun toggleStateError(
        producer: FlowCollector<FavoritePresenter.State>,
        presenter: FavoritePresenter,
        errorCause: Throwable,
)
{
    val error = presenter.commonExceptionMapper.map(errorCause)

    // The catch block's collector is downstream of the failed block, so collectors get this state
    // in place of the exception.
    producer.emit(FavoritePresenter.State.TopError(error))
}

/** [toggleStateError] as the catch block that FavoriteDoctorButton builds from Java. */
class ToggleStateErrorJob(
        private val presenter: FavoritePresenter,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<FavoritePresenter.State>, Throwable) -> Unit {
    override suspend fun invoke(producer: FlowCollector<FavoritePresenter.State>, errorCause: Throwable) = toggleStateError(producer, presenter, errorCause)
}
