package app.documents2

import ru.fenrania.jaldenia.ui.screens.documents.card.DocumentCardPresenter

/**
 * Coroutine for loading user email.
 * Originally in DocumentCardPresenter.onAction lambda.
 */
class UserEmailLoader(private val presenter: DocumentCardPresenter) {

    /**
     * A missing current user or a missing email still opens the dialog, with a null prefill.
     */
    suspend fun run() {
        val service = presenter.profileInteractor.value
        val user = service.getCurrentUser()
        val email = user?.email
        presenter.viewState.showEmailInputDialog(email)
    }
}
