package mappers

import app.documents.UiDocument
import app.models.DocStatus
import ru.fenrania.jaldenia.domain.models.ProfileDocument

/** A document from the server as the documents screens show it; selected is the row's check. */
fun ProfileDocument.toUiDocument(selected: Boolean): UiDocument = UiDocument(
    id, dateCreated, dateModified, pid, DocStatus.codeOf(statusId), data, readOnly,
    commentAuthor, comment, files, typeId, selected
)
