package app.taxdeduction

import app.api.DocumentsApi
import ru.fenrania.jaldenia.domain.models.TaxDeductionPatient

/*
 * The save coroutine's named forms: DocumentsApi.sendTaxDeduction takes the request's fields in
 * TaxDeductionSendRequest's order (payer, patients, years, clinic, e-mail, phone, comment, consent).
 */

suspend fun DocumentsApi.sendTaxDeduction(
    id: Int?,
    personPid: Long?,
    personLname: String,
    personFname: String,
    personMname: String?,
    personBirth: String,
    personInn: String?,
    patients: List<TaxDeductionPatient>,
    years: String,
    filialId: Long?,
    email: String?,
    phone: String,
    comment: String?,
    agreementMailing: Boolean,
) = sendTaxDeduction(
    id, personPid, personLname, personFname, personMname, personBirth, personInn, patients, years, filialId, email,
    phone, comment, agreementMailing,
)
