/*
 * Builds a request from the presenter state and sends it through sendZenlaLia inside withIO.
 * Afterwards it shows a success message for a new request or closes the screen for an edit.
 */
package app.zenlalia.detail

import app.ext.withIO
import app.interactors.ProfileInteractor
import java.time.LocalDate
import java.time.YearMonth
import ru.fenrania.jaldenia.domain.models.ZenlaLiaVisit
import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailPresenter
import ru.fenrania.fdocmob.R
import ui.taxdeduction.ReceiveType

suspend fun zenlaLiaSaveCoroutine(presenter: ZenlaLiaDetailPresenter) {
    val state = presenter.state
    // month must be non-null and parse as a yyyy-MM value. This value then becomes the first day
    // of that month in ISO form, yyyy-MM-01.
    val currentMonth = YearMonth.parse(state.month!!)
    val localDate = LocalDate.of(currentMonth.year, currentMonth.month, 1).toString()
    // When the receive type is Filial, clinic must be set. The id is converted to Long further
    // down.
    val filialId = if (state.receiveType == ReceiveType.Filial) state.clinic!!.id else null
    val email = if (state.receiveType == ReceiveType.Email) state.email else null
    // isNew is taken before the send and later chooses between the success message and closing the
    // screen.
    val isNew = presenter.feedbackDocument == null
    withIO {
        val repository = presenter.repository
        val feedbackId = if (presenter.feedbackDocument != null) presenter.feedbackDocument!!.id else null
        val guid = presenter.documentService.getCurrentPid()
        val documentType = presenter.state.documentType!!
        val visits = presenter.state.visits
        val visitsConverted = visits.map { visit -> ZenlaLiaVisit(visit.visitId, visit.label) }
        val filialIdLong = filialId?.toLong()
        val comment = presenter.state.comment
        // A blank or whitespace-only comment is sent as null.
        val actualComment = if (comment.isBlank()) null else comment
        val provideToId = com.google.gson.internal.h_2.l(presenter.state.provideTo)
        val dataAccepted = presenter.state.policyChecked
        // If this call throws, neither the success message nor onClose runs.
        repository.netRepository.sendZenlaLia(feedbackId, guid, documentType, localDate, visitsConverted, filialIdLong, email, actualComment, provideToId, dataAccepted)
    }
    if (isNew) {
        presenter.viewState.showSuccess(presenter.context.getString(R.string.requests_new_success_message_with_status_instruction))
    } else {
        presenter.onClose()
    }
}
