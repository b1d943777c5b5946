package favorites

import kotlinx.coroutines.flow.FlowCollector

suspend fun updateState(
        producer: FlowCollector<FavoriteDoctorsPresenter.State>,
        presenter: FavoriteDoctorsPresenter,
        timeUpdate: Long,
)
{
    // Current time is read before the storage update and passed in together with the requested
    // update time.
    val time = presenter.doctorsInteractor.profileInteractor.currentTime()
    val favorite = presenter.doctorsInteractor.favoriteDoctorsStorageRepository.updateState(time, timeUpdate)

    producer.emit(FavoriteDoctorsPresenter.State.InitialState(favorite))
}
