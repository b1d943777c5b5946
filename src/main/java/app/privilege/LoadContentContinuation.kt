package app.privilege

import app.ext.flowOnIO
import b5.FragmentScreen
import ru.fenrania.jaldenia.domain.models.needToJoin
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.join.PrivilegeProgramJoinPresenter
import x.DocumentsHistoryScreen

private suspend fun PrivilegeProgramJoinPresenter.loadContent() {
    interactor.storageRep.get()
        .flowOnIO()
        .collect {
            // Stores the value before the null check, so a null emission also clears privileges.
            privileges = it
            it?.let {
                // A profile that needs no joining is sent to the card screen instead of the join
                // form.
                if (!it.profile.needToJoin()) {
                    router.navigateTo(FragmentScreen("VelviRel", DocumentsHistoryScreen, true))
                } else {
                    viewState.showContent(it)
                }
            }

        }
}
