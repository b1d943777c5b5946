package favorites

import kotlinx.coroutines.flow.FlowCollector

suspend fun updateStateError(
        producer: FlowCollector<FavoriteDoctorsPresenter.State>,
        errorCause: Throwable,
)
{
    // The error cause is not shown; the button just falls back to idle.
    producer.emit(FavoriteDoctorsPresenter.State.Idle)
}
