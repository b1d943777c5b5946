/*
 * Implements DocumentsApi over a Retrofit FeedbackApi. Each override forwards its arguments to one
 * service method and returns that method's result, sometimes unwrapping a list field. The
 * FeedbackApi is read from service.value at the start of every call; that holder is built by
 * DataMapper.lazyInit from a SupportServiceLoader. Send methods take a nullable docId: when it is
 * present they call the ById service method, otherwise the plain one, with the same request body
 * either way. Several interface names differ from the service methods they call, so the service
 * method decides which endpoint a call reaches.
 */
package app.network.remote

import android.util.Base64
import app.api.DocumentsApi
import app.mapper.DataMapper
import retrofit2.Retrofit
import ru.fenrania.jaldenia.data.net.models.AnalyzesResultCopySendRequest
import ru.fenrania.jaldenia.data.net.models.SolroRexSendRequest
import ru.fenrania.jaldenia.data.net.models.ZenlaLiaSendRequest
import ru.fenrania.jaldenia.data.net.models.PatientDocSendRequest
import ru.fenrania.jaldenia.data.net.models.SendSupportRequest
import ru.fenrania.jaldenia.data.net.models.TaxDeductionDeleteRequest
import ru.fenrania.jaldenia.data.net.models.TaxDeductionSendRequest
import ru.fenrania.jaldenia.data.net.models.TerminateContractSendRequest
import ru.fenrania.jaldenia.domain.models.AnalyzesResultCopyAnalyze
import ru.fenrania.jaldenia.domain.models.AnalyzesResultCopyResponse
import ru.fenrania.jaldenia.domain.models.FeedbackDocumentsResponse
import ru.fenrania.jaldenia.domain.models.SolroRexResponse
import ru.fenrania.jaldenia.domain.models.ZenlaLiaResponse
import ru.fenrania.jaldenia.domain.models.ZenlaLiaVisit
import ru.fenrania.jaldenia.domain.models.MonthsData
import ru.fenrania.jaldenia.domain.models.PatientDocResponse
import ru.fenrania.jaldenia.domain.models.RefValue
import ru.fenrania.jaldenia.domain.models.ZalreLiaData
import ru.fenrania.jaldenia.domain.models.TaxDeductionPatient
import ru.fenrania.jaldenia.domain.models.TaxDeductionsResponse
import ru.fenrania.jaldenia.domain.models.TerminateContractCheckActualResponse
import ru.fenrania.jaldenia.domain.models.TerminateContractResponse
import ru.fenrania.jaldenia.domain.models.TypesData

/**
 * The only field is the service holder, so the class keeps no other state; the Retrofit instance
 * is handed to the loader and not stored.
 */
internal class SupportRetrofitRepository(
    retrofit: Retrofit,
) : DocumentsApi {

    /**
     * SupportServiceLoader is a function object that calls retrofit.create for FeedbackApi;
     * DataMapper.lazyInit decides when it runs, and the service is read back through value.
     */
    private val service = DataMapper.lazyInit(
        create = SupportServiceLoader(retrofit = retrofit)
    )

    /**
     * Only the topics list of the themes response is returned; its other fields are dropped.
     */
    override suspend fun getSupportTopics(): List<ZalreLiaData> {
        return getService().getSupportThemes().topics
    }

    override suspend fun sendSupport(
        topicId: Long,
        topicName: String?,
        bySocialEmail: Boolean,
        describe: String?,
        socialEmail: String?,
        image: String?,
        file: String?
    ) {
        // image and file are Base64-encoded from their string's UTF-8 bytes, not decoded. For
        // image "ab" the field becomes "YWI=" plus the trailing newline that Base64.DEFAULT adds,
        // and longer output is wrapped every 76 characters. A null image or file stays null in the
        // request.
        val request = SendSupportRequest(
            topicId, topicName, describe, socialEmail,
            image?.toByteArray()?.let { Base64.encodeToString(it, Base64.DEFAULT) },
            file?.toByteArray()?.let { Base64.encodeToString(it, Base64.DEFAULT) }
        )
        // The flag only chooses the endpoint: true sends the request through sendDislikeApp, false
        // through sendSupport; bySocialEmail itself is not put into the request.
        when (bySocialEmail) {
            true -> getService().sendDislikeApp(notificationsRequest = request)
            false -> getService().sendSupport(notificationsRequest = request)
        }
    }

    override suspend fun getDocTypes(): TypesData {
        return getService().getZenlaLiaTypes()
    }

    override suspend fun getDocumentTypes(): TypesData {
        return getService().getPatientDocumentTypes()
    }

    override suspend fun getSolroRex(): SolroRexResponse {
        return getService().getGarneZoExtracts()
    }

    override suspend fun getPatientDocMonths(): MonthsData {
        return getService().getAnalysesResultsMonths()
    }

    override suspend fun getTerminateContract(): TerminateContractResponse {
        return getService().getTerminateContractView()
    }

    /**
     * The method name and the service call it makes differ (feedback documents versus
     * deleteZenlaLia); check the mapping before renaming either.
     */
    override suspend fun deleteFeedbackDocuments(docId: Int) {
        getService().deleteZenlaLia(docId)
}

    override suspend fun getVisitMonths(): MonthsData {
        return getService().getZenlaLiaMonths()
    }

    override suspend fun getFeedbackDocuments(
        type: String?,
        status: Set<String>?,
        page: Int,
        size: Int
    ): FeedbackDocumentsResponse {
        // The service takes page and size first, so the argument order differs from this method's
        // signature. Status values are joined with commas in the set's iteration order, e.g.
        // {"NEW", "DONE"} gives "NEW,DONE"; a null set is sent as null.
        return getService().getFeedbackDocuments(
            page,
            size,
            type,
            status?.joinToString(",")
        )
    }

    override suspend fun sendAnalyzesResultCopy(
        docId: Int?,
        patientId: Long,
        describe: String,
        analyzes: List<AnalyzesResultCopyAnalyze>,
        fileId: Long?,
        fileName: String?,
        fileExtension: String?,
        file: String,
        delivery: Boolean
    ) {
        // Both branches build the same AnalyzesResultCopySendRequest. A non-null docId goes to
        // sendAnalysesResultsById as a separate argument, and null falls back to
        // sendAnalysesResults, which receives no id.
        getService().run {
            if (docId != null) {
                sendAnalysesResultsById(
                    docId,
                    AnalyzesResultCopySendRequest(
                        patientId, describe, analyzes, fileId, fileName, fileExtension, file, delivery
                    )
                )
            } else {
                sendAnalysesResults(
                    AnalyzesResultCopySendRequest(
                        patientId, describe, analyzes, fileId, fileName, fileExtension, file, delivery
                    )
                )
            }
        }
    }

    /**
     * Served by getFeedbackMonths rather than a tax-named call; getSolnoVikMonths,
     * getGarneZoMonths and getTerminateContractMonths below are cross-named in the same way.
     */
    override suspend fun getTaxMonths(): MonthsData {
        return getService().getFeedbackMonths()
    }

    override suspend fun checkTerminateContract(): TerminateContractCheckActualResponse {
        return getService().getTerminateContractActual()
    }

    override suspend fun getAnalyzesResultCopy(): AnalyzesResultCopyResponse {
        return getService().getAnalysesResults()
    }

    override suspend fun deleteAnalyzesResultCopy(docId: Int) {
        getService().deleteAnalysesResults(docId)
    }

    override suspend fun sendZenlaLia(
        docId: Int?,
        patientId: Long,
        describe: String,
        organizationTitle: String,
        visits: List<ZenlaLiaVisit>,
        fileId: Long?,
        fileName: String?,
        fileExtension: String?,
        file: String?,
        delivery: Boolean
    ) {
        // The docId branching matches sendAnalyzesResultCopy, but here file may be null and is
        // passed on unchanged.
        getService().run {
            if (docId != null) {
                sendZenlaLiaById(
                    docId,
                    ZenlaLiaSendRequest(
                        patientId, describe, organizationTitle, visits, fileId, fileName, fileExtension, file, delivery
                    )
                )
            } else {
                sendZenlaLia(
                    ZenlaLiaSendRequest(
                        patientId, describe, organizationTitle, visits, fileId, fileName, fileExtension, file, delivery
                    )
                )
            }
        }
    }

    override suspend fun sendTaxDeduction(
        docId: Int?,
        patientId: Long?,
        serialNumber: String,
        organizationTitle: String,
        taxNumber: String?,
        paymentForm: String,
        paymentDate: String?,
        patients: List<TaxDeductionPatient>,
        disease: String,
        regionId: Long?,
        city: String?,
        street: String,
        house: String?,
        delivery: Boolean

    ) {
        getService().run {
            // The request is built once, before the branch, because both service calls take the
            // same body. Unlike the other send methods, patientId is nullable here.
            val request = TaxDeductionSendRequest(
                patientId,
                serialNumber,
                organizationTitle,
                taxNumber,
                paymentForm,
                paymentDate,
                patients,
                disease,
                regionId,
                city,
                street,
                house,
                delivery
                )
            if (docId != null) {
                sendTaxDeductionById(
                    docId,
                    request
                )
            } else {
                sendTaxDeduction(request)
            }
        }
    }

    override suspend fun getTaxDeductions(): TaxDeductionsResponse {
        return getService().getTaxDeductions()
    }

    /**
     * Reference values come from the payer document types endpoint, unwrapped to its types list.
     */
    override suspend fun getRefValues(): List<RefValue> {
        return getService().getPayerDocumentTypes().types
    }

    override suspend fun deleteSolroRex(docId: Int) {
        getService().deleteSolroRex(docId)
    }

    override suspend fun getSolnoVikMonths(): MonthsData {
        return getService().getTaxDeductionMonths()
    }

    /**
     * Forwards to cancelTerminateContract. deleteDocument and deleteZenlaLia are also routed to
     * differently named service calls, so trace each pairing through FeedbackApi before changing
     * any of them.
     */
    override suspend fun deletePatientDoc(docId: Int) {
        getService().cancelTerminateContract(docId)
    }

    override suspend fun getPatientDoc(): PatientDocResponse {
        return getService().getPatientDocuments()
    }

    override suspend fun deleteDocument(docId: Int) {
        // The tax deduction delete call also takes a body, here a TaxDeductionDeleteRequest built
        // with its no-argument constructor.
        getService().deleteTaxDeduction(docId, TaxDeductionDeleteRequest())
    }

    override suspend fun sendSolroRex(
        docId: Int?,
        patientId: Long,
        describe: String,
        organizationTitle: String?,
        fileId: Long?,
        fileName: String?,
        fileExtension: String?,
        file: String,
        delivery: Boolean
    ) {
        // organizationTitle may be null but file may not; the docId branching matches the other
        // send methods.
        getService().run {
            if (docId != null) {
                sendSolroRexById(
                    docId,
                    SolroRexSendRequest(
                        patientId, describe, organizationTitle, fileId, fileName, fileExtension, file, delivery
                    )
                )
            } else {
                sendSolroRex(
                    SolroRexSendRequest(
                        patientId, describe, organizationTitle, fileId, fileName, fileExtension, file, delivery
                    )
                )
            }
        }
    }

    override suspend fun getZenlaLia(): ZenlaLiaResponse {
        return getService().getZenlaLia()
    }

    override suspend fun deleteZenlaLia(docId: Int) {
        getService().deletePatientDocument(docId)
    }

    override suspend fun getGarneZoMonths(): MonthsData {
        return getService().getSolroRexMonths()
    }

    override suspend fun getTerminateContractMonths(): MonthsData {
        return getService().getPatientDocumentMonths()
    }

    override suspend fun sendTerminateContract(
        docId: Int?,
        describe: String,
        organizationTitle: String
    ) {
        getService().run {
            if (docId != null) {
                // Only describe and organizationTitle are sent; this request carries no patient or
                // file data.
                sendTerminateContractById(docId, TerminateContractSendRequest(describe, organizationTitle))
            } else {
                sendTerminateContract(TerminateContractSendRequest(describe, organizationTitle))
            }
        }
    }

    override suspend fun saveDocument(
        docId: Int?,
        docTitle: String,
        docType: String,
        issued: String,
        organizationTitle: String?,
        docCode: String?,
        patientId: String?
    ) {
        // patientId is a String here, whereas the other send methods take a Long.
        getService().run {
            if (docId != null) {
                sendPatientDocumentById(docId, PatientDocSendRequest(docTitle, docType, issued, organizationTitle, docCode, patientId))
            } else {
                sendPatientDocument(PatientDocSendRequest(docTitle, docType, issued, organizationTitle, docCode, patientId))
            }
        }
    }

    /**
     * The holder is read on every call instead of the service being cached in a field, so each
     * method goes through the value of the DataMapper.lazyInit holder.
     */
    private fun getService() = service.value

}
