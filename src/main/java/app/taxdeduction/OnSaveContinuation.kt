/*
 * Submits the tax deduction form by building payer and patient data from the presenter's state and
 * sending it through the document service inside withIO. Local patient document files are then
 * deleted. The outcome depends on whether a feedbackDocument existed: without one the request is
 * new and a success message is shown, otherwise onDeleted is called. SubmitFormTask wraps onSave
 * as a suspend block.
 */
package app.taxdeduction

import android.util.Base64
import app.ext.withIO as doWithIO
import com.google.gson.internal.h_2
import java.io.File
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.domain.models.TaxDeductionPatient
import ru.fenrania.jaldenia.domain.models.TaxDeductionPatientDocument
import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailPresenter
import ui.taxdeduction.ReceiveType
import ui.taxdeduction.copy

suspend fun TaxDeductionDetailPresenter.onSave() {
    // The payer must be set. A blank INN becomes null, so it is not sent as text.
    val userAsPatient = state.payer!!.copy(inn = state.inn.takeIf { it.isNotBlank() })
    // A clinic is required only for the Filial receive type. For every other type filialId stays
    // null.
    val filialId = if (state.receiveType == ReceiveType.Filial) state.clinic!!.id else null
    val email = state.email.takeIf { state.receiveType == ReceiveType.Email }
    // Captured before the send, so the final branch depends only on whether a document existed
    // when the submit started.
    val isNew = feedbackDocument == null

    doWithIO {
        documentService.netRepository.sendTaxDeduction(
            id = feedbackDocument?.id,
            personPid = userAsPatient.pid,
            personLname = userAsPatient.lastName,
            personFname = userAsPatient.firstName,
            personMname = userAsPatient.patronymic,
            personBirth = userAsPatient.birthday,
            personInn = userAsPatient.inn,
            patients = state.patients.map { p ->
                val doc = p.document ?: p.documentPath?.let {
                    // Reached only when a patient has no ready document but has a path. The whole
                    // file is read and Base64-encoded with DEFAULT flags.
                    val file = File(it)
                    TaxDeductionPatientDocument(
                        filename = file.name,
                        data = Base64.encodeToString(file.readBytes(), Base64.DEFAULT)
                    )
                }

                // A patient without an INN takes the payer's INN only when their pids match. The
                // patient's pid must be non-null.
                TaxDeductionPatient(
                    lname = p.lastName,
                    fname = p.firstName,
                    mname = p.patronymic?.let { h_2.l(it) },
                    pid = p.pid!!,
                    birth = p.birthday,
                    doc = doc,
                    rel = p.relation,
                    inn = p.inn
                        ?: userAsPatient.inn.takeIf { userAsPatient.pid == p.pid },
                    type = p.idType?.id,
                    ser = p.idSer?.let { h_2.l(it) },
                    num = p.idNum?.let { h_2.l(it) },
                    date = p.idDate
                )
            },
            years = state.years.joinToString(separator = ","),
            filialId = filialId?.toLong(),
            email = email,
            phone = "7${state.phone}",
            comment = state.comment.takeIf { it.isNotBlank() },
            agreementMailing = state.policyChecked
        )

        // Runs only after sendTaxDeduction returns without throwing. Any exception from a delete
        // is swallowed, so the submit still finishes.
        state.patients.forEach {
            it.documentPath?.let { path ->
                try {
                    File(path).delete()
                } catch (e: Exception) {
                }
            }
        }
    }

    if (isNew) {
        viewState.showSuccess(context.getString(R.string.requests_new_success_message_with_term))
    } else {
        onDeleted()
    }
}

/** The submit as the form's launch block. */
class SubmitFormTask(private val presenter: TaxDeductionDetailPresenter, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = presenter.onSave()
}
