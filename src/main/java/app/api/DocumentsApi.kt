/*
 * Suspending calls for support topics and messages and for several kinds of document request. Most
 * request kinds follow one pattern: a get call for their list, a months call for filtering it, a
 * send call whose nullable docId names an existing request, and a delete call by the Int document
 * id. Reference data comes from the type and RefValue calls.
 */
package app.api

import ru.fenrania.jaldenia.domain.models.AnalyzesResultCopyAnalyze
import ru.fenrania.jaldenia.domain.models.AnalyzesResultCopyResponse
import ru.fenrania.jaldenia.domain.models.FeedbackDocumentsResponse
import ru.fenrania.jaldenia.domain.models.MonthsData
import ru.fenrania.jaldenia.domain.models.PatientDocResponse
import ru.fenrania.jaldenia.domain.models.RefValue
import ru.fenrania.jaldenia.domain.models.SolroRexResponse
import ru.fenrania.jaldenia.domain.models.TaxDeductionPatient
import ru.fenrania.jaldenia.domain.models.TaxDeductionsResponse
import ru.fenrania.jaldenia.domain.models.TerminateContractCheckActualResponse
import ru.fenrania.jaldenia.domain.models.TerminateContractResponse
import ru.fenrania.jaldenia.domain.models.TypesData
import ru.fenrania.jaldenia.domain.models.ZalreLiaData
import ru.fenrania.jaldenia.domain.models.ZenlaLiaResponse
import ru.fenrania.jaldenia.domain.models.ZenlaLiaVisit

/**
 * The document and support requests of the Feedback service, as SupportRetrofitRepository
 * implements them.
 */
interface DocumentsApi {

    suspend fun getSupportTopics(): List<ZalreLiaData>

    /**
     * The reply address socialEmail is sent along with the bySocialEmail flag. Image and file are
     * passed as strings.
     */
    suspend fun sendSupport(topicId: Long, topicName: String?, bySocialEmail: Boolean, describe: String?, socialEmail: String?, image: String?, file: String?)

    /**
     * getDocTypes and getDocumentTypes are separate calls that return the same TypesData type.
     */
    suspend fun getDocTypes(): TypesData

    suspend fun getDocumentTypes(): TypesData

    suspend fun getSolroRex(): SolroRexResponse

    suspend fun getPatientDocMonths(): MonthsData

    suspend fun getTerminateContract(): TerminateContractResponse

    suspend fun deleteFeedbackDocuments(docId: Int)

    suspend fun getVisitMonths(): MonthsData

    // Defaults as the declaration's callers leave them out: no search or status filter, first ten.
    suspend fun getFeedbackDocuments(query: String? = null, types: Set<String>? = null, limit: Int = 10, offset: Int = 0): FeedbackDocumentsResponse

    /**
     * provideTo and agree are required, while clinicId, email and comment may be null. The same
     * fields appear in the analyses copy state.
     */
    suspend fun sendAnalyzesResultCopy(documentId: Int?, pid: Long, fromDate: String, analyzes: List<AnalyzesResultCopyAnalyze>, clinicId: Long?, email: String?, comment: String?, provideTo: String, agree: Boolean)

    suspend fun getTaxMonths(): MonthsData

    suspend fun checkTerminateContract(): TerminateContractCheckActualResponse

    suspend fun getAnalyzesResultCopy(): AnalyzesResultCopyResponse

    suspend fun deleteAnalyzesResultCopy(docId: Int)

    /**
     * The attached file comes with its id, name and extension, all nullable. The describe and
     * organizationTitle texts are required.
     */
    suspend fun sendZenlaLia(docId: Int?, patientId: Long, describe: String, organizationTitle: String, visits: List<ZenlaLiaVisit>, fileId: Long?, fileName: String?, fileExtension: String?, file: String?, delivery: Boolean)

    /**
     * Of the address parts, only street is required; regionId, city and house may be null.
     * patients carries one TaxDeductionPatient per person named in the deduction.
     */
    suspend fun sendTaxDeduction(docId: Int?, patientId: Long?, serialNumber: String, organizationTitle: String, taxNumber: String?, paymentForm: String, paymentDate: String?, patients: List<TaxDeductionPatient>, disease: String, regionId: Long?, city: String?, street: String, house: String?, delivery: Boolean)

    suspend fun getTaxDeductions(): TaxDeductionsResponse

    /**
     * Returns the same RefValue type that the analyses copy state holds as its clinic.
     */
    suspend fun getRefValues(): List<RefValue>

    suspend fun deleteSolroRex(docId: Int)

    suspend fun getSolnoVikMonths(): MonthsData

    suspend fun deletePatientDoc(docId: Int)

    suspend fun getPatientDoc(): PatientDocResponse

    suspend fun deleteDocument(docId: Int)

    /**
     * Unlike sendZenlaLia, file is required here while organizationTitle may be null.
     */
    suspend fun sendSolroRex(docId: Int?, patientId: Long, describe: String, organizationTitle: String?, fileId: Long?, fileName: String?, fileExtension: String?, file: String, delivery: Boolean)

    suspend fun getZenlaLia(): ZenlaLiaResponse

    suspend fun deleteZenlaLia(docId: Int)

    suspend fun getGarneZoMonths(): MonthsData

    suspend fun getTerminateContractMonths(): MonthsData

    /**
     * Sends only the two texts, with no file, no patient id and no delivery flag.
     */
    suspend fun sendTerminateContract(docId: Int?, describe: String, organizationTitle: String)

    /** A patient document request (its id when it is edited); the file goes Base64-encoded with its name. */
    suspend fun saveDocument(ekp: Int?, documentType: String, date: String, description: String, comment: String?, document: String?, fileName: String?)
}
