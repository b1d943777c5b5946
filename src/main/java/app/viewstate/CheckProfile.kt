package app.viewstate

import ru.fenrania.jaldenia.ui.screens.more.mydocuments.MyDocumentsPresenter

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
