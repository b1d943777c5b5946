/*
 * Mediates between the documents API and local stores. Most refresh methods fetch one list and
 * replace the matching store wholesale, while feedback documents are paged in by appending. Paging
 * uses the store's current count as the offset, so loadDocumentsNextPage depends on the store
 * already holding the earlier documents in server order. The send path encodes optional images to
 * Base64 and reads the text of up to two latest files before making one sendSupport call. The
 * properties return the same API and store objects under other names.
 */
package app.interactors

import android.net.Uri
import app.api.DocumentsApi
import app.storage.AddressDao
import app.storage.AllergyDao
import app.storage.ClinicDao
import app.storage.DoctorDao
import app.storage.FilesRepository
import app.storage.MedCardExtractStorage
import app.storage.PatientDocCache
import app.util.image.encodeBitmapToBase64
import ru.fenrania.jaldenia.domain.models.FeedbackDocument

/**
 * Holds the API, the device interactor used to load bitmaps, the files repository for attachments,
 * and six stores, each filled by its own refresh or paging method below.
 */
class SupportInteractor(
    val netRep: DocumentsApi,
    val deviceInteractor: DeviceInteractor,
    val filesRepository: FilesRepository,
    private val taxDeductionsStorageRepository: DoctorDao,
    private val zenlaLiaStorageRepository: ClinicDao,
    private val analyzesResultCopyStorageRepository: AddressDao,
    private val solroRexStorageRepository: MedCardExtractStorage,
    private val patientDocStorageRepository: PatientDocCache,
    private val feedbackDocumentsStorageRepository: AllergyDao
) {

    /**
     * The bitmap is loaded through the device interactor's resources repository and encoded with
     * the fixed arguments 2000 and 90. The result is the string that send puts into the request.
     */
    suspend fun transformBitmapForSending(uri: Uri): String {
        val bitmap = deviceInteractor.resourcesRepository.loadBitmap(uri)
        return encodeBitmapToBase64(bitmap, 2000, 90)
    }

    /** The feedback API, under the name the request screens call it by. */
    val netRepository: DocumentsApi get() = netRep

    /** The cached requests history (feedback documents), as the history screen observes it. */
    val feedbackDocumentsStorage: AllergyDao get() = feedbackDocumentsStorageRepository

    // The stored requests of each kind, which the request lists show.
    val taxDeductionsStorage: DoctorDao get() = taxDeductionsStorageRepository
    val zenlaLiaStorage: ClinicDao get() = zenlaLiaStorageRepository
    val analyzesResultCopyStorage: AddressDao get() = analyzesResultCopyStorageRepository
    val solroRexStorage: MedCardExtractStorage get() = solroRexStorageRepository
    val patientDocStorage: PatientDocCache get() = patientDocStorageRepository

    suspend fun getSupportTopics() = netRep.getSupportTopics()

    suspend fun loadFeedbackDocument(id: Int) : FeedbackDocument = feedbackDocumentsStorageRepository.getDocument(id)

    // Returns true when no more pages remain on the server
    suspend fun loadDocumentsNextPage(pageSize: Int) : Boolean {
        // The count of cached documents becomes the offset, so with 20 cached and pageSize 20 the
        // request asks for documents 20 to 39.
        val page = feedbackDocumentsStorageRepository.count()
        val response = netRep.getFeedbackDocuments(limit = pageSize, offset = page)
        feedbackDocumentsStorageRepository.appendAll(response.documents)
        // Example: a server count of 35 with 20 cached and pageSize 20 gives 35 <= 40, which
        // returns true; a count of 45 returns false.
        return (response.count <= page + pageSize)
    }

    /**
     * Each refresh method below replaces its store with the whole server list, without paging.
     */
    suspend fun refreshAnalyzesResultCopyDocuments() {
        val response = netRep.getAnalyzesResultCopy()
        analyzesResultCopyStorageRepository.replaceAll(response.documents)
    }

    // Returns true when the first page already holds all documents
    suspend fun refreshDocumentsCache(pageSize: Int): Boolean {
        // No offset is passed, so this fetches the first page. replaceAll drops any appended
        // pages, so later next-page loads restart from the new count.
        val response = netRep.getFeedbackDocuments(limit = pageSize)
        feedbackDocumentsStorageRepository.replaceAll(response.documents)
        // With pageSize 20, a server count of 20 returns true and 21 returns false.
        return (response.count <= pageSize)
    }

    suspend fun refreshSolroRexDocuments() {
        val response = netRep.getSolroRex()
        solroRexStorageRepository.replaceAll(response.documents)
    }

    suspend fun refreshZenlaLiaDocuments() {
        val response = netRep.getZenlaLia()
        zenlaLiaStorageRepository.replaceAll(response.documents)
    }

    suspend fun refreshPatientDocDocuments() {
        val response = netRep.getPatientDoc()
        patientDocStorageRepository.replaceAll(response.documents)
    }

    suspend fun refreshTaxDeductions() {
        val response = netRep.getTaxDeductions()
        taxDeductionsStorageRepository.replaceAll(response.documents)
    }

    suspend fun send(
        time: Long, message: String?, isProblem: Boolean,
        flagImage: Uri?, healthCardImage: Uri?
    ) {
        // Only the first two of the latest files are used, and a missing one gives null rather
        // than text.
        val attached = filesRepository.getLatestFiles()
        // A null Uri skips loading and encoding, and null is passed on.
        val encodedFlagImage = flagImage?.let { transformBitmapForSending(it) }
        val encodedHealthCardImage = healthCardImage?.let { transformBitmapForSending(it) }
        val email1 = attached.getOrNull(0)?.let {
            it.readText() + "\n"
        }
        val email2 = attached.getOrNull(1)?.let {
            it.readText() + "\n"
        }

        // Named arguments fix the mapping, for example the encoded flag image goes into describe,
        // so reordering the arguments does not change what is sent.
        netRep.sendSupport(
            topicId = time, topicName = message, bySocialEmail = isProblem,
            describe = encodedFlagImage, socialEmail = encodedHealthCardImage,
            image = email1, file = email2
        )
    }
}
