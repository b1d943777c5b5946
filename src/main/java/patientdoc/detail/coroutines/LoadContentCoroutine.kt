/*
 * Fills the detail state from the stored document that the data source names, then refreshes the
 * view. Files are loaded and a cached pick is restored only while the state is editable.
 */
package patientdoc.detail.coroutines

import app.ext.withIO
import ru.fenrania.jaldenia.domain.models.PatientDocData
import ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail.PatientDocDetailPresenter
import java.time.LocalDate
import patientdoc.copy
import patientdoc.documentId

internal suspend fun loadContent(presenter: PatientDocDetailPresenter) {
    // With no document id the state stays as it was. A read-only document sets both isEditable and
    // isDeletable to false. A date that is not ISO-formatted makes LocalDate.parse throw.
    presenter.dataSource?.documentId?.let { id ->
        presenter.document = withIO { presenter.repository.loadFeedbackDocument(id) }
        presenter.document?.let { doc ->
            (doc.data as? PatientDocData)?.let { data ->
                presenter.state = presenter.state.copy(
                    documentType = data.documentType,
                    documentName = data.description.orEmpty(),
                    date = LocalDate.parse(data.date),
                    comment = data.comment.orEmpty(),
                    document = data.document,
                    approvedDocument = doc.files.firstOrNull(),
                    isEditable = !doc.readOnly,
                    isDeletable = !doc.readOnly
                )
            }
        }
    }

    // When listFiles returns null for a missing or unreadable cache directory, pickedDocumentPath
    // stays unchanged.
    if (presenter.state.isEditable) {
        presenter.loadDocumentFiles()
        // A file left in the cache directory is taken as the picked document
        presenter.patientDocCacheDir.value.listFiles()?.firstOrNull { it.isFile }?.let { file ->
            presenter.updateState { it.copy(pickedDocumentPath = file.path) }
        }
        presenter.updateState(null)
    } else {
        presenter.updateState(null)
    }
}
