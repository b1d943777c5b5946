/*
 * Sends the presenter's state as an analyzes-result-copy request. It creates a request when there
 * is no feedbackDocument and updates the existing one otherwise. Only one of clinic and email is
 * sent, chosen by receiveType, and the month is sent as its first day.
 */
package calraro

import app.ext.withIO
import com.google.gson.internal.base64encode
import java.time.LocalDate
import java.time.YearMonth
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.domain.models.AnalyzesResultCopyAnalyze
import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailPresenter
import ui.taxdeduction.ReceiveType

suspend fun AnalyzesResultCopyDetailPresenter.saveResultCopySuspend() {
        val yearMonth = YearMonth.parse(state.month!!)
        // A parsed year-month is turned into the ISO string of its first day.
        val dateMonth = LocalDate.of(yearMonth.year, yearMonth.month, 1).toString()
        // state.clinic must be set when receiveType is Filial, otherwise this assertion throws.
        val clinic = if (state.receiveType == ReceiveType.Filial) state.clinic!!.id else null
        val email = if (state.receiveType == ReceiveType.Email) state.email else null
        // This is captured before sending, and it later decides between the success message and
        // onDeleteComplete.
        val isNew = feedbackDocument == null
        withIO {
            // A blank comment is sent as null, and provideTo is base64-encoded.
            supportInteractor.netRepository.sendAnalyzesResultCopy(
                documentId = feedbackDocument?.id,
                pid = profileInteractor.getCurrentPid(),
                fromDate = dateMonth,
                analyzes = state.analyzes.map { AnalyzesResultCopyAnalyze(it.id, it.label) },
                clinicId = clinic?.toLong(),
                email = email,
                comment = state.comment.let { if (it.isBlank()) null else it },
                provideTo = state.provideTo.base64encode(),
                agree = state.policyChecked
            )
        }

        if (isNew) {
            val message =
                context.getString(R.string.requests_new_success_message_with_status_instruction)
            viewState.showSuccess(message)
        } else {
            onDeleteComplete()
        }
    }
