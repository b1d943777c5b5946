/*
 * Kotlin-side helpers that forward straight to the Java constructor or fields, so they hold no
 * state of their own.
 */
package patientdoc

import java.time.LocalDate
import ru.fenrania.jaldenia.domain.models.FeedbackDocumentFile
import ru.fenrania.jaldenia.domain.models.PatientDocFile

/*
 * The Kotlin callers' forms of the patient document state and screen argument (named arguments
 * and the names they read), on the Java classes' constructors and fields.
 */

/** A new form: empty comment (bit 8 of the mask), nothing else set, not deletable. */
fun PatientDocDetailState(isEditable: Boolean): PatientDocDetailState = PatientDocDetailState(isEditable, 8)

/**
 * Every parameter defaults to the receiver's value, so copy(comment = "x") changes only the
 * comment and returns a new state built through the ten-argument constructor, leaving the receiver
 * as it was. approved_document_download_progress feeds approvedDocumentDownloadProgress.
 */
fun PatientDocDetailState.copy(
    documentType: String? = this.documentType,
    documentName: String? = this.documentName,
    date: LocalDate? = this.date,
    comment: String = this.comment,
    document: PatientDocFile? = this.document,
    approvedDocument: FeedbackDocumentFile? = this.approvedDocument,
    approved_document_download_progress: Float? = this.approvedDocumentDownloadProgress,
    pickedDocumentPath: String? = this.pickedDocumentPath,
    isEditable: Boolean = this.isEditable,
    isDeletable: Boolean = this.isDeletable,
): PatientDocDetailState = PatientDocDetailState(
    documentType, documentName, date, comment, document, approvedDocument, approved_document_download_progress,
    pickedDocumentPath, isEditable, isDeletable,
)

/** The request's id (the requests history passes it with the request's title). */
val DocumentTypeItem.documentId: Int get() = typeCode
