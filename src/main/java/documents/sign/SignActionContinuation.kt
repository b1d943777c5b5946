/*
 * Sends the ids of the selected documents to the repository's signDocuments on the IO dispatcher,
 * then picks one outcome from the response. A non-blank message becomes an alert. Otherwise a
 * non-blank phone opens the SMS confirmation screen. Otherwise success is shown and device and
 * important-item refreshes start. Fullscreen progress is switched on before the request and off
 * after whichever branch ran. SignActionContinuation runs signAction as a suspend block.
 */
package documents.sign

import app.documents.UiDocument
import app.ext.launchUI
import app.ext.withIO
import app.interactors.ImportantInteractor
import app.interactors.ProfileInteractor
import kotlin.coroutines.Continuation
import repository.DeviceRepository
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.fenrania.jaldenia.domain.models.SmsRequestData
import ru.fenrania.jaldenia.ui.screens.documents.sign.DocumentsSignPresenter
import ru.fenrania.jaldenia.ui.screens.documents.sign.sms.DocumentsSmsFragment

suspend fun DocumentsSignPresenter.signAction() {
    viewState.setFullscreenProgress(true)

    val allDocuments = this@signAction.documents
    // Only selected documents are sent, and this same id list also goes to the SMS screen and
    // onSignSuccess.
    val documents = allDocuments.filter { it.selected }.map { UiDocument::documentId.get(it) }

    val response = withIO {
        (documentsRepository.value as ProfileInteractor).repository.signDocuments(documents, null)
    }

    when {
        // The message is checked first, so it wins even when a phone also came back.
        !response.message.isNullOrBlank() -> messenger.showAlert(message = response.message)

        !response.phone.isNullOrBlank() -> {
            val smsRequestData = SmsRequestData(
                response.resendSmsTime!!,
                response.phone,
                response.email
            )
            router.navigateTo(
                FragmentScreen("DocumentsSms", true) { DocumentsSmsFragment.newInstance(smsRequestData, documents) }
            )
            // When the SMS screen reports "resultSuccess", onSignSuccess gets the ids that were
            // sent.
            router.setResultListener("resultSuccess") { onSignSuccess(documents) }
        }

        else -> {
            // This is true only when every loaded document was selected; with 3 of 5 selected it
            // is false.
            viewState.showSuccess(documents.size == this@signAction.documents.size)

            launchUI {
                (eSignRepository.value as DeviceRepository)(Unit)
                (signingService.value as ImportantInteractor).refreshImportant()
            }
        }
    }

    viewState.setFullscreenProgress(false)
}

/** The Java callers' form of [signAction]: a suspend block they hand to launchUIWithHandler. */
class SignActionContinuation(private val presenter: DocumentsSignPresenter, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = presenter.signAction()
}
