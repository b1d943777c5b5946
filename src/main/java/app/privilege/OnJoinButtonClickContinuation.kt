package app.privilege

import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.join.PrivilegeProgramJoinPresenter

private suspend fun PrivilegeProgramJoinPresenter.onJoinButtonClick() {
    // Only issues the accept request; no view update follows here.
    interactor.acceptPrivilegeProgram()
}
