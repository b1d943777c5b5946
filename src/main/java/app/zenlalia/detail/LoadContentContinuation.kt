/*
 * Fills the detail screen state from a stored feedback document, then loads the rest of the screen
 * data. When a request is set, the document is fetched on IO and kept on the presenter, and its
 * ZenlaLiaData fields and extId are copied into state. The resulting editable flag decides whether
 * email, attachments and month visits load. Clinics and titles always load, and updateState runs
 * last.
 */
package app.zenlalia.detail

import app.ext.withIO
import app.solnovik.UiVisitItem
import java.time.LocalDate
import java.time.YearMonth
import ru.fenrania.jaldenia.domain.models.ZenlaLiaData
import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailPresenter
import ru.fenrania.fdocmob.R
import ui.taxdeduction.ReceiveType

private suspend fun ZenlaLiaDetailPresenter.loadContent() {
    val requestValue = request
    if (requestValue != null) {
        val feedbackDocument = withIO { repository.loadFeedbackDocument(requestValue.value) }
        this.feedbackDocument = feedbackDocument
        if (feedbackDocument != null) {
            // Any data type other than ZenlaLiaData leaves the form fields untouched.
            val info = feedbackDocument.data as? ZenlaLiaData
            if (info != null) {
                // month keeps only the year and month of fromDate. LocalDate.parse throws on a
                // non-ISO date, and that exception escapes loadContent.
                state = state.copy(
                    documentType = info.documentType,
                    month = YearMonth.from(LocalDate.parse(info.fromDate)).toString(),
                    visits = info.visits.map { UiVisitItem(it.id, it.name) },
                    provideTo = info.provideTo.orEmpty(),
                    receiveType = if (info.clinicId != null) ReceiveType.Filial else ReceiveType.Email,
                    email = info.email.orEmpty(),
                    comment = info.comment.orEmpty(),
                    isEditable = !feedbackDocument.readOnly,
                    isDeletable = !feedbackDocument.readOnly,
                    policyChecked = info.agree,
                )
            }
            feedbackDocument.extId?.let { extId ->
                state = state.copy(subtitle = "${context.getString(R.string.zenlalia_detail_subtitle)} №$extId")
            }
        }
    }
    // With no request, no document or non-ZenlaLiaData data, isEditable keeps whatever state
    // already held.
    if (state.isEditable) {
        loadUserEmail()
        loadAttachments()
        loadMonthVisits()
    }
    loadClinics()
    loadTitles()
    updateState(null)
}
