/*
 * Collects cached privileges on the IO dispatcher and, on each emission, either leaves the join
 * screen or shows the join form. LoadContentContinuation runs this collection as a suspend block.
 */
package app.privilege

import kotlin.coroutines.Continuation
import app.ext.flowOnIO
import app.navigation.NavigationCommand
import ru.fenrania.jaldenia.domain.models.needToJoin
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.join.PrivilegeProgramJoinPresenter
import documents.DocumentsHistoryScreen

private suspend fun PrivilegeProgramJoinPresenter.loadContent() {
    privilegesInteractor.privilegesStorageRep.get()
        .flowOnIO()
        .collect {
            // Stored before the null check, so a null emission also clears the presenter's
            // privileges.
            privileges = it
            it?.let {
                if (!it.profile.needToJoin()) {
                    // replaceScreen swaps the join screen out, so back navigation does not return
                    // to it.
                    router.replaceScreen(NavigationCommand("VelviRel", DocumentsHistoryScreen.PRIVILEGE_CARD, true))
                } else {
                    viewState.bindData(it)
                }
            }

        }
}

/** The cached privileges load the join screen launches on its first view attach. */
class LoadContentContinuation(private val presenter: PrivilegeProgramJoinPresenter, completion: Continuation<Unit>?) : suspend () -> Unit {
    override suspend fun invoke() = presenter.loadContent()
}
