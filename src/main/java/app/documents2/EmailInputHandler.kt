/*
 * Sends the presenter's current document to an email address, then reports success to the view.
 * The success call runs only after the withIO block returns, so an exception thrown out of the
 * send skips it.
 */
package app.documents2

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.documents.card.DocumentCardPresenter

/**
 * Coroutine for email input handling.
 * Originally in DocumentCardPresenter.onEmailInput lambda.
 */
class EmailInputHandler(
    private val presenter: DocumentCardPresenter,
    private val email: String
) {

    suspend fun run() {
        withIO {
            EmailSaveCoroutine(presenter, email).run()
        }
        presenter.viewState.showEmailSendSuccess(email)
    }

    /**
     * Inner coroutine for email saving logic.
     */
    private class EmailSaveCoroutine(
        private val presenter: DocumentCardPresenter,
        private val email: String
    ) {
        suspend fun run() {
            val service = presenter.profileInteractor.value
            // A one-element list, so only the presenter's current document is sent.
            val ids = listOf(presenter.documentModel.documentId)
            service.profileNet.sendDocumentsToEmail(ids, email)
        }
    }
}
