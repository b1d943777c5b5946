package favorites

import kotlinx.coroutines.flow.FlowCollector

suspend fun toggleStateError(
        producer: FlowCollector<FavoriteDoctorsPresenter.State>,
        presenter: FavoriteDoctorsPresenter,
        errorCause: Throwable,
)
{
    // Maps the raw cause into the presenter's shared error form before showing it as a top error.
    val error = presenter.commonExceptionMapper.map(errorCause)

    producer.emit(FavoriteDoctorsPresenter.State.TopError(error))
}
