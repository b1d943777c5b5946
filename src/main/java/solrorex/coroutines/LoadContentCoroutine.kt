/*
 * Fills the detail form from an existing request's feedback document when an initial state is
 * present, then loads clinics and users and refreshes the state. The document is fetched through
 * withIO and kept in the presenter's document field, which the save path later reads to decide
 * between a new and an existing request.
 */
package solrorex.coroutines

import app.ext.withIO
import java.time.LocalDate
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.domain.models.SolroRexData
import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailPresenter
import ui.taxdeduction.ReceiveType

suspend fun SolroRexDetailPresenter.loadContentCoroutine() {
    if (initialState != null) {
        document = withIO {
            documentRepository.loadFeedbackDocument(initialState!!.value)
        }

        document?.also {
            // The form is only filled from documents that carry med card extract data
            (it.data as? SolroRexData)?.let { data ->
                uiState = uiState.copy(
                    dateStart = LocalDate.parse(data.fromDate),
                    dateEnd = data.toDate?.let { date ->
                        LocalDate.parse(date)
                    },
                    provideTo = data.provideTo.orEmpty(),
                    receiveType = when (data.clinicId) {
                        // A missing clinic id means delivery by email; any clinic id selects the
                        // filial option.
                        null -> ReceiveType.Email
                        else -> ReceiveType.Filial
                    },
                    email = data.email.orEmpty(),
                    comment = data.comment.orEmpty(),
                    isEditable = !it.readOnly,
                    isSaveEnabled = !it.readOnly,
                    policyChecked = data.agree,
                )
            }

            // A request number, when present, is appended to the subtitle text, so extId 42 adds "
            // №42".
            document!!.extId?.let {
                uiState = uiState.copy(
                    subtitle = context.getString(
                        R.string.solrorex_detail_subtitle
                    ) + " №" + it
                )
            }
        }
    }

    // These run even without an initial state, so a new form also gets its lists.
    loadClinics()
    loadUsers()
    updateState(null)
}
