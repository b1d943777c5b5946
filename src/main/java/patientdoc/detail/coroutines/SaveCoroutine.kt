/*
 * Sends the form to the network repository, with the picked file attached as Base64 if one exists.
 * It then shows a success message for a new document, or deletes the cached file after an update.
 */
package patientdoc.detail.coroutines

import app.ext.withIO
import app.util.FileUtils
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail.PatientDocDetailPresenter
import java.io.File

internal suspend fun onSave(presenter: PatientDocDetailPresenter) {
    // With no picked path, file is null, so both document and fileName are sent as null.
    presenter.state.pickedDocumentPath?.let(::File).let { file ->
        val encodedDocument = file?.let { withIO { FileUtils.encodeBase64(FileUtils.readBytes(it)) } }
        val fileName = file?.name
        // This is read before the save: a null document means a new request.
        val isNotificationNeeded = presenter.document == null

        withIO {
            // documentType, date and documentName must be set, or !! throws before the request is
            // made; a null or blank comment is sent as null.
            presenter.repository.netRepository.saveDocument(
                ekp = presenter.document?.id,
                documentType = presenter.state.documentType!!,
                date = presenter.state.date!!.toString(),
                description = presenter.state.documentName!!,
                comment = presenter.state.comment.takeIf { !it.isNullOrBlank() },
                document = encodedDocument,
                fileName = fileName
            )
        }

        if (isNotificationNeeded) {
            presenter.viewState.showSuccess(presenter.appContext.getString(R.string.requests_new_success_message_with_status_instruction))
        } else {
            presenter.deleteCachedFile()
        }
    }
}

/** The save as the launch block the save button starts. */
class SaveCoroutine(
    private val presenter: PatientDocDetailPresenter,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend () -> Unit {
    override suspend fun invoke() = onSave(presenter)
}
