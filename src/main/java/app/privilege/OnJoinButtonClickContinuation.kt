package app.privilege

import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.join.PrivilegeProgramJoinPresenter

private suspend fun PrivilegeProgramJoinPresenter.onJoinButtonClick() {
    // Only issues the accept request; no view update follows here.
    privilegesInteractor.acceptPrivilegeProgram()
}

/** The join request the join button sends when the programme has no questionnaire to answer. */
class OnJoinButtonClickContinuation(private val presenter: PrivilegeProgramJoinPresenter, completion: Continuation<Unit>?) : suspend () -> Unit {
    override suspend fun invoke() = presenter.onJoinButtonClick()
}
