/*
 * Declares the document calls of a client API. They read patient documents, month lists, reference
 * values and request types. They change a document's state by its int id, check and read contract
 * termination, and submit requests for copies, analyses results, tax deductions, feedback
 * documents and ZenlaLia items. Each method takes a continuation typed with its result and returns
 * Object; calls that only act yield Unit. The nested DocumentsApiDefaults fills in paging defaults
 * for getFeedbackDocuments and then delegates to the API it is given.
 */
package app.api;

import java.util.List;
import java.util.Set;

import coroutine.context.Continuation;

import ru.fenrania.jaldenia.domain.models.AnalyzesResultCopyAnalyze;
import ru.fenrania.jaldenia.domain.models.AnalyzesResultCopyResponse;
import ru.fenrania.jaldenia.domain.models.FeedbackDocumentsResponse;
import ru.fenrania.jaldenia.domain.models.SolroRexResponse;
import ru.fenrania.jaldenia.domain.models.ZenlaLiaResponse;
import ru.fenrania.jaldenia.domain.models.ZenlaLiaVisit;
import ru.fenrania.jaldenia.domain.models.MonthsData;
import ru.fenrania.jaldenia.domain.models.PatientDocResponse;
import ru.fenrania.jaldenia.domain.models.RefValue;
import ru.fenrania.jaldenia.domain.models.ZalreLiaData;
import ru.fenrania.jaldenia.domain.models.TaxDeductionPatient;
import ru.fenrania.jaldenia.domain.models.TaxDeductionsResponse;
import ru.fenrania.jaldenia.domain.models.TerminateContractCheckActualResponse;
import ru.fenrania.jaldenia.domain.models.TerminateContractResponse;
import ru.fenrania.jaldenia.domain.models.TypesData;

import app.util.result.Unit;

public interface DocumentsApi {

    Object getPatientDoc(Continuation<? super PatientDocResponse> $completion);

    /**
     * This call and the five after it take no arguments and share the MonthsData result type, so
     * the caller chooses the listing only through the method it calls.
     */
    Object getMonthsList(Continuation<? super MonthsData> $completion);

    Object getMonthsSummary(Continuation<? super MonthsData> $completion);

    Object getMonthsArchive(Continuation<? super MonthsData> $completion);

    Object getMonthsReport(Continuation<? super MonthsData> $completion);

    Object getMonthsHistory(Continuation<? super MonthsData> $completion);

    Object getMonthsOverview(Continuation<? super MonthsData> $completion);

    /**
     * These four state changes and deleteDocument each take only the int document id and yield
     * Unit.
     */
    Object hideDocument(int documentId, Continuation<? super Unit> $completion);

    Object markDocumentViewed(int documentId, Continuation<? super Unit> $completion);

    Object markDocumentRead(int documentId, Continuation<? super Unit> $completion);

    Object removeDocumentItem(int documentId, Continuation<? super Unit> $completion);

    Object getRefValues(Continuation<? super List<RefValue>> $completion);

    Object deleteDocument(int documentId, Continuation<? super Unit> $completion);

    Object checkTerminateContract(Continuation<? super TerminateContractCheckActualResponse> $completion);

    Object getTerminateContract(Continuation<? super TerminateContractResponse> $completion);

    Object getCopyTypes(Continuation<? super TypesData> $completion);

    Object getDocTypes(Continuation<? super TypesData> $completion);

    Object getAnalyzesResultCopy(Continuation<? super AnalyzesResultCopyResponse> $completion);

    Object getZenlaLia(Continuation<? super ZenlaLiaResponse> $completion);

    Object getSolroRex(Continuation<? super SolroRexResponse> $completion);

    Object getSupportTopics(Continuation<? super List<ZalreLiaData>> $completion);

    Object cancelDocumentRequest(int requestId, Continuation<? super Unit> $completion);

    /**
     * limit and offset are primitive ints, so paging must always be supplied here; the helper
     * below fills them in when its mask asks for it.
     */
    Object getFeedbackDocuments(String query, Set<String> types, int limit, int offset, Continuation<? super FeedbackDocumentsResponse> $completion);

    /**
     * patientId is a primitive long and notify a primitive boolean, so both must be set; typeId
     * and visitId are boxed and may be null.
     */
    Object saveDocumentRequest(Integer typeId, long patientId, String firstName, String lastName, Long visitId, String comment, String phone, String email, boolean notify, Continuation<? super Unit> $completion);

    Object sendDocumentByEmail(Integer typeId, String email, String phone, Continuation<? super Unit> $completion);

    Object sendDocumentRequest(Integer typeId, String firstName, String lastName, String phone, String email, String address, String comment, Continuation<? super Unit> $completion);

    Object saveAnalyzesCopy(Integer typeId, long patientId, String title, List<AnalyzesResultCopyAnalyze> analyzes, Long visitId, String comment, String phone, String email, boolean notify, Continuation<? super Unit> $completion);

    Object sendZenlaLia(Integer typeId, long patientId, String title, String email, List<ZenlaLiaVisit> visits, Long documentId, String phone, String comment, String address, boolean notify, Continuation<? super Unit> $completion);

    /**
     * Of all its parameters only notify is primitive. typeId, patientId and documentId are boxed
     * and may be null.
     */
    Object saveTaxDeductions(Integer typeId, Long patientId, String firstName, String phone, String email, String address, String title, List<TaxDeductionPatient> patients, String comment, Long documentId, String passport, String regCode, String email2, boolean notify, Continuation<? super Unit> $completion);

    Object sendFeedbackDocument(long patientId, String firstName, boolean notify, String lastName, String phone, String comment, String email, Continuation<? super Unit> $completion);

    Object getTaxDeductions(Continuation<? super TaxDeductionsResponse> $completion);

    /**
     * Holds a static helper that takes the target API as its first argument and replaces chosen
     * arguments with defaults according to a bit mask.
     */
    final class DocumentsApiDefaults {
        /**
         * Bit 4 sets limit to 10 and bit 8 sets offset to 0; no other bit changes anything here.
         * For example, mask 12 sends limit 10 and offset 0 whatever values were passed, while mask
         * 4 sends limit 10 and keeps the passed offset.
         */
        public static Object getFeedbackDocuments(DocumentsApi api, String query, Set types, int limit, int offset, Continuation continuation, int mask, Object marker) {

            if ((mask & 4) != 0) limit = 10;
            if ((mask & 8) != 0) offset = 0;

            // query and types are sent as passed in.
            return api.getFeedbackDocuments(query, types, limit, offset, continuation);
        }
    }
}
