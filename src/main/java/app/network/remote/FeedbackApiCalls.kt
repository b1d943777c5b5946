/*
 * Gives each FeedbackApi method, declared in Java with a Continuation as its last parameter, a
 * suspend form. Each extension hands its own caller's continuation to that method through
 * suspendCoroutineUninterceptedOrReturn and returns whatever the method returns. If that is
 * COROUTINE_SUSPENDED, the caller stays suspended until the method resumes the continuation with a
 * value or an exception, which is then returned or thrown at the call site; any other value is
 * taken as the result at once. The continuation is passed without dispatcher interception, so the
 * caller continues on whatever thread resumes it. Arguments go through in the same order,
 * unchanged.
 */
package app.network.remote

import app.network.api.FeedbackApi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import ru.fenrania.jaldenia.data.net.models.AnalyzesResultCopySendRequest
import ru.fenrania.jaldenia.data.net.models.SolroRexSendRequest
import ru.fenrania.jaldenia.data.net.models.ZenlaLiaSendRequest
import ru.fenrania.jaldenia.data.net.models.PatientDocSendRequest
import ru.fenrania.jaldenia.data.net.models.SendSupportRequest
import ru.fenrania.jaldenia.data.net.models.TaxDeductionDeleteRequest
import ru.fenrania.jaldenia.data.net.models.TaxDeductionSendRequest
import ru.fenrania.jaldenia.data.net.models.TerminateContractSendRequest
import ru.fenrania.jaldenia.domain.models.AnalyzesResultCopyResponse
import ru.fenrania.jaldenia.domain.models.FeedbackDocumentsResponse
import ru.fenrania.jaldenia.domain.models.SolroRexResponse
import ru.fenrania.jaldenia.domain.models.ZenlaLiaResponse
import ru.fenrania.jaldenia.domain.models.MonthsData
import ru.fenrania.jaldenia.domain.models.PatientDocResponse
import ru.fenrania.jaldenia.domain.models.PayerDocumentTypesResponse
import ru.fenrania.jaldenia.domain.models.ZalreLiaListData
import ru.fenrania.jaldenia.domain.models.TaxDeductionsResponse
import ru.fenrania.jaldenia.domain.models.TerminateContractCheckActualResponse
import ru.fenrania.jaldenia.domain.models.TerminateContractResponse
import ru.fenrania.jaldenia.domain.models.TypesData

/*
 * The suspend form SupportRetrofitRepository calls on FeedbackApi, declared in Java with the
 * continuation as an explicit last parameter; argument names are the repository's.
 */

suspend fun FeedbackApi.sendTaxDeductionById(documentId: Int, taxDeductionSendRequest: TaxDeductionSendRequest) {
    // Inside the block the call has one argument more than this extension, so it resolves to the
    // Java member and not to itself. The <Unit> type argument is needed because the statement form
    // leaves nothing to infer the block's type from. The returned value is dropped and the
    // function ends with Unit.
    suspendCoroutineUninterceptedOrReturn<Unit> { sendTaxDeductionById(documentId, taxDeductionSendRequest, it) }
}

suspend fun FeedbackApi.sendAnalysesResults(analyzesResultCopySendRequest: AnalyzesResultCopySendRequest) {
    suspendCoroutineUninterceptedOrReturn<Unit> { sendAnalysesResults(analyzesResultCopySendRequest, it) }
}

suspend fun FeedbackApi.sendPatientDocument(patientDocSendRequest: PatientDocSendRequest) {
    suspendCoroutineUninterceptedOrReturn<Unit> { sendPatientDocument(patientDocSendRequest, it) }
}

/**
 * sendDislikeApp and sendSupport take the same SendSupportRequest type; only the Java method
 * called differs.
 */
suspend fun FeedbackApi.sendDislikeApp(notificationsRequest: SendSupportRequest) {
    suspendCoroutineUninterceptedOrReturn<Unit> { sendDislikeApp(notificationsRequest, it) }
}

suspend fun FeedbackApi.sendSupport(notificationsRequest: SendSupportRequest) {
    suspendCoroutineUninterceptedOrReturn<Unit> { sendSupport(notificationsRequest, it) }
}

/**
 * ById variants pass the id first and the request second, the order the Java method declares. The
 * plain variant of the same name sends the request alone.
 */
suspend fun FeedbackApi.sendPatientDocumentById(documentId: Int, patientDocSendRequest: PatientDocSendRequest) {
    suspendCoroutineUninterceptedOrReturn<Unit> { sendPatientDocumentById(documentId, patientDocSendRequest, it) }
}

suspend fun FeedbackApi.sendAnalysesResultsById(documentId: Int, analyzesResultCopySendRequest: AnalyzesResultCopySendRequest) {
    suspendCoroutineUninterceptedOrReturn<Unit> { sendAnalysesResultsById(documentId, analyzesResultCopySendRequest, it) }
}

/**
 * All four filters may be null and go through as they are. Months is already one string here, so
 * any joining of several months happens before this call. The block's result type comes from the
 * declared return type.
 */
suspend fun FeedbackApi.getFeedbackDocuments(limit: Int?, offset: Int?, search: String?, months: String?): FeedbackDocumentsResponse =
    suspendCoroutineUninterceptedOrReturn { getFeedbackDocuments(limit, offset, search, months, it) }

suspend fun FeedbackApi.sendSolroRex(solroRexSendRequest: SolroRexSendRequest) {
    suspendCoroutineUninterceptedOrReturn<Unit> { sendSolroRex(solroRexSendRequest, it) }
}

suspend fun FeedbackApi.sendTaxDeduction(taxDeductionSendRequest: TaxDeductionSendRequest) {
    suspendCoroutineUninterceptedOrReturn<Unit> { sendTaxDeduction(taxDeductionSendRequest, it) }
}

/**
 * garneZoId is passed where other ById variants pass a document id, and it stays an Int like every
 * id in this file.
 */
suspend fun FeedbackApi.sendSolroRexById(garneZoId: Int, solroRexSendRequest: SolroRexSendRequest) {
    suspendCoroutineUninterceptedOrReturn<Unit> { sendSolroRexById(garneZoId, solroRexSendRequest, it) }
}

suspend fun FeedbackApi.sendTerminateContract(terminateContractSendRequest: TerminateContractSendRequest) {
    suspendCoroutineUninterceptedOrReturn<Unit> { sendTerminateContract(terminateContractSendRequest, it) }
}

/**
 * Deletes take only the id and the continuation. Their Java result, if any, is dropped like that
 * of every Unit call here.
 */
suspend fun FeedbackApi.deleteSolroRex(garneZoId: Int) {
    suspendCoroutineUninterceptedOrReturn<Unit> { deleteSolroRex(garneZoId, it) }
}

/**
 * Getters without arguments pass only the continuation, so the Java method sees a single
 * parameter.
 */
suspend fun FeedbackApi.getPatientDocumentMonths(): MonthsData =
    suspendCoroutineUninterceptedOrReturn { getPatientDocumentMonths(it) }

suspend fun FeedbackApi.getZenlaLia(): ZenlaLiaResponse =
    suspendCoroutineUninterceptedOrReturn { getZenlaLia(it) }

suspend fun FeedbackApi.deletePatientDocument(patientDocId: Int) {
    suspendCoroutineUninterceptedOrReturn<Unit> { deletePatientDocument(patientDocId, it) }
}

suspend fun FeedbackApi.getTaxDeductions(): TaxDeductionsResponse =
    suspendCoroutineUninterceptedOrReturn { getTaxDeductions(it) }

suspend fun FeedbackApi.getPayerDocumentTypes(): PayerDocumentTypesResponse =
    suspendCoroutineUninterceptedOrReturn { getPayerDocumentTypes(it) }

suspend fun FeedbackApi.deleteAnalysesResults(analysesResultsId: Int) {
    suspendCoroutineUninterceptedOrReturn<Unit> { deleteAnalysesResults(analysesResultsId, it) }
}

/**
 * Each kind of document has its own months method, and they all yield MonthsData.
 */
suspend fun FeedbackApi.getTaxDeductionMonths(): MonthsData =
    suspendCoroutineUninterceptedOrReturn { getTaxDeductionMonths(it) }

suspend fun FeedbackApi.cancelTerminateContract(documentId: Int) {
    suspendCoroutineUninterceptedOrReturn<Unit> { cancelTerminateContract(documentId, it) }
}

suspend fun FeedbackApi.getPatientDocuments(): PatientDocResponse =
    suspendCoroutineUninterceptedOrReturn { getPatientDocuments(it) }

suspend fun FeedbackApi.getFeedbackMonths(): MonthsData =
    suspendCoroutineUninterceptedOrReturn { getFeedbackMonths(it) }

suspend fun FeedbackApi.getTerminateContractActual(): TerminateContractCheckActualResponse =
    suspendCoroutineUninterceptedOrReturn { getTerminateContractActual(it) }

suspend fun FeedbackApi.getSolroRexMonths(): MonthsData =
    suspendCoroutineUninterceptedOrReturn { getSolroRexMonths(it) }

suspend fun FeedbackApi.getSupportThemes(): ZalreLiaListData =
    suspendCoroutineUninterceptedOrReturn { getSupportThemes(it) }

/**
 * getZenlaLiaTypes and getPatientDocumentTypes both return TypesData, so the result type alone
 * does not tell which list was fetched.
 */
suspend fun FeedbackApi.getZenlaLiaTypes(): TypesData =
    suspendCoroutineUninterceptedOrReturn { getZenlaLiaTypes(it) }

suspend fun FeedbackApi.getPatientDocumentTypes(): TypesData =
    suspendCoroutineUninterceptedOrReturn { getPatientDocumentTypes(it) }

suspend fun FeedbackApi.getGarneZoExtracts(): SolroRexResponse =
    suspendCoroutineUninterceptedOrReturn { getGarneZoExtracts(it) }

suspend fun FeedbackApi.getAnalysesResultsMonths(): MonthsData =
    suspendCoroutineUninterceptedOrReturn { getAnalysesResultsMonths(it) }

suspend fun FeedbackApi.getTerminateContractView(): TerminateContractResponse =
    suspendCoroutineUninterceptedOrReturn { getTerminateContractView(it) }

suspend fun FeedbackApi.deleteZenlaLia(docId: Int) {
    suspendCoroutineUninterceptedOrReturn<Unit> { deleteZenlaLia(docId, it) }
}

suspend fun FeedbackApi.getZenlaLiaMonths(): MonthsData =
    suspendCoroutineUninterceptedOrReturn { getZenlaLiaMonths(it) }

suspend fun FeedbackApi.sendZenlaLia(zenlaLiaSendRequest: ZenlaLiaSendRequest) {
    suspendCoroutineUninterceptedOrReturn<Unit> { sendZenlaLia(zenlaLiaSendRequest, it) }
}

suspend fun FeedbackApi.sendTerminateContractById(documentId: Int, terminateContractSendRequest: TerminateContractSendRequest) {
    suspendCoroutineUninterceptedOrReturn<Unit> { sendTerminateContractById(documentId, terminateContractSendRequest, it) }
}

suspend fun FeedbackApi.getAnalysesResults(): AnalyzesResultCopyResponse =
    suspendCoroutineUninterceptedOrReturn { getAnalysesResults(it) }

suspend fun FeedbackApi.sendZenlaLiaById(docId: Int, zenlaLiaSendRequest: ZenlaLiaSendRequest) {
    suspendCoroutineUninterceptedOrReturn<Unit> { sendZenlaLiaById(docId, zenlaLiaSendRequest, it) }
}

/**
 * Unlike the other deletes, this one sends a request body as well as the id, passed in that order.
 */
suspend fun FeedbackApi.deleteTaxDeduction(deductionId: Int, taxDeductionDeleteRequest: TaxDeductionDeleteRequest) {
    suspendCoroutineUninterceptedOrReturn<Unit> { deleteTaxDeduction(deductionId, taxDeductionDeleteRequest, it) }
}
