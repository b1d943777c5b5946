package favorites

import kotlinx.coroutines.flow.Flow
import ru.fenrania.jaldenia.ui.screens.entry.common.favorite.FavoriteDoctorButton

suspend fun subscribeToState(
        stateFlow: Flow<FavoriteDoctorsPresenter.State>,
        view: FavoriteDoctorButton
)
{
    // Suspends for as long as the flow is collected, pushing every emitted state to the button in
    // order.
    stateFlow.collect { state -> view.setState(state) }
}
