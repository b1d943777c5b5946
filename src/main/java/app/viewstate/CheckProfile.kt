package app.viewstate

import ru.fenrania.jaldenia.ui.screens.more.mydocuments.MyDocumentsPresenter
import kotlin.coroutines.Continuation

suspend fun MyDocumentsPresenter.checkProfile() {
    val documentService = getDocumentService()
    // Without a current user nothing is updated, so the view keeps its previous state.
    val currentUser = documentService.getCurrentUser() ?: return
    // наличие других добавленных профилей (не залогиненных)
    val hasNoMainProfileDocuments = documentService.getSavedUsers()
        .filter { userData -> userData.pid != currentUser.pid }
        .isNotEmpty()
    // A null result from the service counts as no contract.
    val hasServiceContract = documentService.checkUserHasServiceContract() == true
    viewState.setDocumentsState(
        hasDocuments = hasNoMainProfileDocuments,
        hasServiceContract = hasServiceContract,
    )
}

/** The state as [checkProfile] names it: other profiles show the profile header, a contract the change-data button. */
fun UpdateStateView.setDocumentsState(hasDocuments: Boolean, hasServiceContract: Boolean) =
    updateState(hasDocuments, hasServiceContract)

/** [checkProfile] as the presenter launches it. */
class CheckProfile(
    private val presenter: MyDocumentsPresenter,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = presenter.checkProfile()
}
