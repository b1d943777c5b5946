package documents.sign

import app.documents.UiDocument
import app.ext.launchUI
import app.ext.withIO
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.fenrania.jaldenia.domain.models.SmsRequestData
import ru.fenrania.jaldenia.ui.screens.documents.sign.DocumentsSignPresenter
import ru.fenrania.jaldenia.ui.screens.documents.sms.DocumentsSmsFragment

fun DocumentsSignPresenter.signAction() = launchUI {
    viewState.setFullscreenProgress(state = true)

    val allDocuments = this@signAction.documents
    // Only ids of selected documents are sent; the same list drives the SMS step and the success
    // result.
    val documents = allDocuments.filter { it.selected }.map { UiDocument::documentId.get(it) }

    val response = withIO {
        documentsRepository.repository.signDocuments(documents, null)
    }

    when {
        // A non-blank server message takes priority and ends the flow without navigation or
        // refresh.
        !response.message.isNullOrBlank() -> messenger.showMessage(message = response.message)

        !response.phone.isNullOrBlank() -> {
            // When a phone is returned, resendSmsTime is required to be non-null; a null value
            // throws here.
            val smsRequestData = SmsRequestData(
                response.resendSmsTime!!,
                response.phone,
                response.email
            )
            router.navigateTo(
                FragmentScreen("DocumentsSms", true) { DocumentsSmsFragment.newInstance(smsRequestData, documents) }
            )
            router.setResultListener("resultSuccess") { onSignSuccess(documents) }
        }

        else -> {
            // The flag is true only when every loaded document was selected and signed.
            viewState.showSuccess(documents.size == this@signAction.documents.size)

            // The refresh runs in its own coroutine, so the progress is cleared without waiting
            // for it.
            launchUI {
                eSignRepository(Unit)
                signingService.refresh()
            }
        }
    }

    viewState.setFullscreenProgress(state = false)
}
