package favorites

import kotlinx.coroutines.flow.FlowCollector

suspend fun toggleState(
        producer: FlowCollector<FavoriteDoctorsPresenter.State>,
        presenter: FavoriteDoctorsPresenter,
        timeFavorite: Long,
)
{
    // Loading is emitted first, so the button shows progress while the interactor call suspends.
    producer.emit(FavoriteDoctorsPresenter.State.Loading)

    val favorite = presenter.doctorsInteractor.toggleState(timeFavorite)

    // Emitted only if the toggle returns; a thrown exception skips this emit.
    producer.emit(FavoriteDoctorsPresenter.State.ToggleSuccess(favorite))
}
