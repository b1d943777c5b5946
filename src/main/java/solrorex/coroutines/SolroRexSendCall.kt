package solrorex.coroutines

import app.api.DocumentsApi

/*
 * OnSaveCoroutine names the medical card extract's fields; DocumentsApi.sendSolroRex takes the same
 * values in the same order under other names (SolroRexSendRequest's pid, dates, clinic, e-mail,
 * comment, provide-to and agreement).
 */
suspend fun DocumentsApi.sendSolroRex(
    id: Int?,
    userId: Long,
    dateStart: String,
    dateEnd: String?,
    filialId: Long?,
    email: String?,
    comments: String,
    provideTo: String,
    sendAgree: Boolean,
) = sendSolroRex(id, userId, dateStart, dateEnd, filialId, email, comments, provideTo, sendAgree)

/** The success dialog's message, named. */
fun SolroRexDetailView.showSuccess(message: String) = showSuccess(message)
