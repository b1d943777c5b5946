/*
 * Sends the form to the network repository through withIO, then either shows a success message for
 * a new request or calls confirmDelete for an existing one. Only the chosen delivery channel is
 * filled in.
 */
package solrorex.coroutines

import app.ext.withIO
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailPresenter
import ui.taxdeduction.ReceiveType

suspend fun SolroRexDetailPresenter.onSaveCoroutine() {
    // Filial mode requires a selected clinic, or the !! throws before any request is sent.
    val filialId = if (uiState.receiveType == ReceiveType.Filial) {
        uiState.clinic!!.id
    } else {
        null
    }

    val email = if (uiState.receiveType == ReceiveType.Email) {
        uiState.email
    } else {
        null
    }

    // A null document means no request exists yet, so no id is sent.
    val isNewRequest = document == null

    withIO {
        // A patient with a pid and a start date must be set; dates go as LocalDate strings.
        documentRepository.netRepository.sendSolroRex(
            id = document?.id,
            userId = uiState.patient!!.pid!!,
            dateStart = uiState.dateStart!!.toString(),
            dateEnd = uiState.dateEnd?.toString(),
            filialId = filialId?.toLong(),
            email = email,
            comments = uiState.comment.orEmpty(),
            provideTo = uiState.provideTo.orEmpty(),
            sendAgree = uiState.policyChecked,
        )
    }

    if (isNewRequest) {
        viewState.showSuccess(
            message = context.getString(R.string.requests_new_success_message_with_status_instruction)
        )
    } else {
        confirmDelete()
    }
}
