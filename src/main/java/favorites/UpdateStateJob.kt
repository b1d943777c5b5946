/*
 * Loads the initial favorite flag. It reads the current pid, asks the favorite-doctors storage
 * whether the id passed as timeUpdate is a favorite for that pid, and emits InitialState.
 * UpdateStateJob supplies doctorId as timeUpdate.
 */
package favorites

import kotlinx.coroutines.flow.FlowCollector

suspend fun updateState(
        producer: FlowCollector<FavoritePresenter.State>,
        presenter: FavoritePresenter,
        timeUpdate: Long,
)
{
    // The pid has to be read first because the storage lookup on the next line takes it as its
    // first argument.
    val time = presenter.interactor.profileInteractor.getCurrentPid()
    val favorite = presenter.interactor.favoriteDoctorsStorageRep.isFavorite(time, timeUpdate)

    producer.emit(FavoritePresenter.State.InitialState(favorite))
}

/** [updateState] as the flow block that FavoriteDoctorButton builds from Java. */
class UpdateStateJob(
        private val presenter: FavoritePresenter,
        private val doctorId: Long,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<FavoritePresenter.State>) -> Unit {
    override suspend fun invoke(producer: FlowCollector<FavoritePresenter.State>) = updateState(producer, presenter, doctorId)
}
