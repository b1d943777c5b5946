/*
 * Declares the feedback/ endpoints as Retrofit calls written the way Kotlin suspend functions look
 * from Java. Each method returns Object and takes a trailing Continuation that receives the parsed
 * result, so callers invoke them from coroutines. Retrofit generates the implementation at
 * runtime, resolves each relative path against the client's base URL and serializes each @Body
 * with its configured converter. Most document kinds share one shape: a view/ GET for the list, a
 * view/.../months/ GET returning MonthsData, a send/ POST, a send/{document_id}/ POST with the
 * same body type, and a delete/ POST. Calls whose continuation takes Unit produce no result value.
 */
package app.network.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import ru.fenrania.jaldenia.data.net.models.AnalyzesResultCopySendRequest;
import ru.fenrania.jaldenia.data.net.models.SolroRexSendRequest;
import ru.fenrania.jaldenia.data.net.models.ZenlaLiaSendRequest;
import ru.fenrania.jaldenia.data.net.models.PatientDocSendRequest;
import ru.fenrania.jaldenia.data.net.models.SendSupportRequest;
import ru.fenrania.jaldenia.data.net.models.TaxDeductionDeleteRequest;
import ru.fenrania.jaldenia.data.net.models.TaxDeductionSendRequest;
import ru.fenrania.jaldenia.data.net.models.TerminateContractSendRequest;
import ru.fenrania.jaldenia.domain.models.AnalyzesResultCopyResponse;
import ru.fenrania.jaldenia.domain.models.FeedbackDocumentsResponse;
import ru.fenrania.jaldenia.domain.models.SolroRexResponse;
import ru.fenrania.jaldenia.domain.models.ZenlaLiaResponse;
import ru.fenrania.jaldenia.domain.models.MonthsData;
import ru.fenrania.jaldenia.domain.models.PatientDocResponse;
import ru.fenrania.jaldenia.domain.models.PayerDocumentTypesResponse;
import ru.fenrania.jaldenia.domain.models.ZalreLiaListData;
import ru.fenrania.jaldenia.domain.models.TaxDeductionsResponse;
import ru.fenrania.jaldenia.domain.models.TerminateContractCheckActualResponse;
import ru.fenrania.jaldenia.domain.models.TerminateContractResponse;
import ru.fenrania.jaldenia.domain.models.TypesData;

/**
 * Callers get an instance from Retrofit's create call and do not implement it by hand; each method
 * maps to exactly one HTTP request.
 */
public interface FeedbackApi {

    /**
     * Takes the same TaxDeductionSendRequest as sendTaxDeduction but puts documentId into the
     * path, so 42 gives feedback/document/send/tax_deduction/42/.
     */
    @POST("feedback/document/send/tax_deduction/{document_id}/")
    Object sendTaxDeductionById(@Path("document_id") int documentId, @Body TaxDeductionSendRequest taxDeductionSendRequest, Continuation<? super Unit> continuation);

    /**
     * Posts without an id. sendAnalysesResultsById below posts the same body type to this path
     * with the id appended.
     */
    @POST("feedback/document/send/analyses_results/")
    Object sendAnalysesResults(@Body AnalyzesResultCopySendRequest analyzesResultCopySendRequest, Continuation<? super Unit> continuation);

    @POST("feedback/document/send/patient_document/")
    Object sendPatientDocument(@Body PatientDocSendRequest patientDocSendRequest, Continuation<? super Unit> continuation);

    /**
     * Takes the same SendSupportRequest type as sendSupport. The two calls differ only in path, so
     * the choice of method alone decides where the message goes.
     */
    @POST("feedback/dont_like_app/")
    Object sendDislikeApp(@Body SendSupportRequest sendSupportRequest, Continuation<? super Unit> continuation);

    @POST("feedback/send/")
    Object sendSupport(@Body SendSupportRequest sendSupportRequest, Continuation<? super Unit> continuation);

    /**
     * The int documentId becomes a path segment, so a zero or negative value is still sent as
     * written, for example .../patient_document/0/.
     */
    @POST("feedback/document/send/patient_document/{document_id}/")
    Object sendPatientDocumentById(@Path("document_id") int documentId, @Body PatientDocSendRequest patientDocSendRequest, Continuation<? super Unit> continuation);

    @POST("feedback/document/send/analyses_results/{document_id}/")
    Object sendAnalysesResultsById(@Path("document_id") int documentId, @Body AnalyzesResultCopySendRequest analyzesResultCopySendRequest, Continuation<? super Unit> continuation);

    /**
     * All four query values are boxed and nullable. Retrofit leaves out any null one, so limit 20
     * and offset 40 with no search or months give ?limit=20&offset=40. The months string is sent
     * as given, so the caller builds its format.
     */
    @GET("feedback/document/view/")
    Object getFeedbackDocuments(
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            @Query("search") String search,
            @Query("months") String months,
            Continuation<? super FeedbackDocumentsResponse> continuation);

    /**
     * Sends to the medical_card_extract path. sendSolroRexById and deleteSolroRex use the same
     * path segment.
     */
    @POST("feedback/document/send/medical_card_extract/")
    Object sendSolroRex(@Body SolroRexSendRequest solroRexSendRequest, Continuation<? super Unit> continuation);

    @POST("feedback/document/send/tax_deduction/")
    Object sendTaxDeduction(@Body TaxDeductionSendRequest taxDeductionSendRequest, Continuation<? super Unit> continuation);

    /**
     * The parameter named garneZoId fills {document_id}; the parameter's name has no effect on the
     * request.
     */
    @POST("feedback/document/send/medical_card_extract/{document_id}/")
    Object sendSolroRexById(@Path("document_id") int garneZoId, @Body SolroRexSendRequest solroRexSendRequest, Continuation<? super Unit> continuation);

    @POST("feedback/document/send/terminate_contract/")
    Object sendTerminateContract(@Body TerminateContractSendRequest terminateContractSendRequest, Continuation<? super Unit> continuation);

    @POST("feedback/document/delete/medical_card_extract/{document_id}/")
    Object deleteSolroRex(@Path("document_id") int garneZoId, Continuation<? super Unit> continuation);

    /**
     * The months endpoints for the different kinds all resolve to the same MonthsData type and
     * differ only in their path.
     */
    @GET("feedback/document/view/patient_document/months/")
    Object getPatientDocumentMonths(Continuation<? super MonthsData> continuation);

    /**
     * Reads the medical_document_copy list. getZenlaLiaTypes and getZenlaLiaMonths serve the same
     * kind from other paths.
     */
    @GET("feedback/document/view/medical_document_copy/")
    Object getZenlaLia(Continuation<? super ZenlaLiaResponse> continuation);

    @POST("feedback/document/delete/patient_document/{document_id}/")
    Object deletePatientDocument(@Path("document_id") int patientDocId, Continuation<? super Unit> continuation);

    @GET("feedback/document/view/tax_deduction/")
    Object getTaxDeductions(Continuation<? super TaxDeductionsResponse> continuation);

    @GET("feedback/payer_document_types/")
    Object getPayerDocumentTypes(Continuation<? super PayerDocumentTypesResponse> continuation);

    @POST("feedback/document/delete/analyses_results/{document_id}/")
    Object deleteAnalysesResults(@Path("document_id") int analysesResultsId, Continuation<? super Unit> continuation);

    @GET("feedback/document/view/tax_deduction/months/")
    Object getTaxDeductionMonths(Continuation<? super MonthsData> continuation);

    /**
     * Cancels by posting to the id path with a cancel/ suffix and no body. Neither cancellation
     * nor the terminate-contract send returns data.
     */
    @POST("feedback/document/send/terminate_contract/{document_id}/cancel/")
    Object cancelTerminateContract(@Path("document_id") int documentId, Continuation<? super Unit> continuation);

    @GET("feedback/document/view/patient_document/")
    Object getPatientDocuments(Continuation<? super PatientDocResponse> continuation);

    @GET("feedback/document/view/months/")
    Object getFeedbackMonths(Continuation<? super MonthsData> continuation);

    /**
     * Requests the same path as getTerminateContractView but parses the response into
     * TerminateContractCheckActualResponse. The chosen method decides which model the same reply
     * becomes.
     */
    @GET("feedback/document/view/terminate_contract/actual/")
    Object getTerminateContractActual(Continuation<? super TerminateContractCheckActualResponse> continuation);

    @GET("feedback/document/view/medical_card_extract/months/")
    Object getSolroRexMonths(Continuation<? super MonthsData> continuation);

    /**
     * Returns ZalreLiaListData. Its shape is defined elsewhere, and this interface only fixes the
     * path.
     */
    @GET("feedback/themes/")
    Object getSupportThemes(Continuation<? super ZalreLiaListData> continuation);

    @GET("feedback/patient_medical_document_copy_types/")
    Object getZenlaLiaTypes(Continuation<? super TypesData> continuation);

    @GET("feedback/patient_document_types/")
    Object getPatientDocumentTypes(Continuation<? super TypesData> continuation);

    /**
     * Reads the medical_card_extract list into SolroRexResponse, the type that matches the body
     * sent by sendSolroRex.
     */
    @GET("feedback/document/view/medical_card_extract/")
    Object getGarneZoExtracts(Continuation<? super SolroRexResponse> continuation);

    @GET("feedback/document/view/analyses_results/months/")
    Object getAnalysesResultsMonths(Continuation<? super MonthsData> continuation);

    /**
     * Uses the same URL as getTerminateContractActual; only the target type
     * TerminateContractResponse differs.
     */
    @GET("feedback/document/view/terminate_contract/actual/")
    Object getTerminateContractView(Continuation<? super TerminateContractResponse> continuation);

    @POST("feedback/document/delete/medical_document_copy/{document_id}/")
    Object deleteZenlaLia(@Path("document_id") int docId, Continuation<? super Unit> continuation);

    @GET("feedback/document/view/medical_document_copy/months/")
    Object getZenlaLiaMonths(Continuation<? super MonthsData> continuation);

    @POST("feedback/document/send/medical_document_copy/")
    Object sendZenlaLia(@Body ZenlaLiaSendRequest zenlaLiaSendRequest, Continuation<? super Unit> continuation);

    @POST("feedback/document/send/terminate_contract/{document_id}/")
    Object sendTerminateContractById(@Path("document_id") int documentId, @Body TerminateContractSendRequest terminateContractSendRequest, Continuation<? super Unit> continuation);

    @GET("feedback/document/view/analyses_results/")
    Object getAnalysesResults(Continuation<? super AnalyzesResultCopyResponse> continuation);

    @POST("feedback/document/send/medical_document_copy/{document_id}/")
    Object sendZenlaLiaById(@Path("document_id") int docId, @Body ZenlaLiaSendRequest zenlaLiaSendRequest, Continuation<? super Unit> continuation);

    /**
     * This is the only delete call with a body. A caller must supply a TaxDeductionDeleteRequest
     * alongside the id, e.g. deductionId 7 posts that body to .../tax_deduction/7/.
     */
    @POST("feedback/document/delete/tax_deduction/{document_id}/")
    Object deleteTaxDeduction(@Path("document_id") int deductionId, @Body TaxDeductionDeleteRequest taxDeductionDeleteRequest, Continuation<? super Unit> continuation);
}
