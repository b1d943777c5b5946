/*
 * Loads an existing analyzes-result-copy request into the presenter's state, then loads what the
 * screen needs and publishes the state. When analyzeId has an id, the fetched document is kept in
 * feedbackDocument and, if its data is AnalyzesResultCopyData, mapped into state; otherwise state
 * stays unchanged. Months and month analyzes load in every case before updateState(null).
 */
package calraro

import analyzes2.AnalyzeItem
import analyzes2.copy
import app.ext.withIO
import java.time.LocalDate
import java.time.YearMonth
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.domain.models.AnalyzesResultCopyData
import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailPresenter
import ui.taxdeduction.ReceiveType

suspend fun AnalyzesResultCopyDetailPresenter.loadContentSuspend() {
        val documentId = analyzeId?.id
        if (documentId != null) {
            feedbackDocument = withIO {
                supportInteractor.loadFeedbackDocument(documentId)
            }
            val document = feedbackDocument
            if (document != null) {
                state = with(state) {
                    val documentData = document.data as? AnalyzesResultCopyData
                    if (documentData != null) {
                        // fromDate is parsed as an ISO local date and cut down to its year-month
                        // string. A read-only document is neither editable nor deletable, and
                        // receiveType is Filial whenever clinicId is set.
                        copy(
                            month = YearMonth.from(LocalDate.parse(documentData.fromDate)).toString(),
                            analyzes = documentData.analyzes.map { AnalyzeItem(it.id, it.label) },
                            provideTo = documentData.provideTo ?: "",
                            receiveType = if (documentData.clinicId != null) ReceiveType.Filial else ReceiveType.Email,
                            email = documentData.email ?: "",
                            comment = documentData.comment ?: "",
                            isEditable = !document.readOnly,
                            isDeletable = !document.readOnly,
                            policyChecked = documentData.agree
                        )
                    } else state
                }

                // feedbackDocument is the same non-null document checked above, so this assertion
                // holds.
                val extId = feedbackDocument!!.extId
                if (extId != null) {
                    state = state.copy(
                        subtitle = "${context.getString(R.string.analyzesresultcopy_detail_subtitle)} №$extId"
                    )
                }
            }
        }

        // Clinics, document types and editable fields are only needed when the request can be edited
        if (state.isEditable) {
            loadClinics()
            loadDocumentTypes()
            loadUserData()
        }

        loadMonths()
        loadMonthAnalyzes()

        updateState(null)
    }
