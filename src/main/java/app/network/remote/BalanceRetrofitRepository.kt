/*
 * Implements BalanceNetRep by forwarding every call to a BalanceService that Retrofit generates.
 * Domain arguments are first turned into what the service takes: lists of ids become request
 * bodies, a month set becomes a nullable string, and SubtypeIdData is reduced to its value. Reads
 * return the service's results unchanged. All methods share the one service instance.
 */
package app.network.remote

import app.api.BalanceNetRep
import app.network.api.BalanceService
import retrofit2.Retrofit
import ru.fenrania.jaldenia.data.net.models.CreateReceiptAnalyzesRequest
import ru.fenrania.jaldenia.data.net.models.CreateReceiptContractRequest
import ru.fenrania.jaldenia.data.net.models.CreateReceiptCourseRequest
import ru.fenrania.jaldenia.data.net.models.CreateReceiptDebtRequest
import ru.fenrania.jaldenia.data.net.models.CreateReceiptEstimateRequest
import ru.fenrania.jaldenia.domain.models.ProductsData
import ru.fenrania.jaldenia.domain.models.InvoicesData
import ru.fenrania.jaldenia.domain.models.TalonsData
import ru.fenrania.jaldenia.domain.models.CreateReceiptData
import ru.fenrania.jaldenia.domain.models.SubtypeIdData

/**
 * Ids travel as one comma-separated string, as the receipt requests declare them.
 */
class BalanceRetrofitRepository(private val retrofit: Retrofit) : BalanceNetRep {
    /**
     * Created from the Retrofit instance on first use only. Lazy's default synchronized mode makes
     * concurrent first calls share one service instead of creating two.
     */
    private val api by lazy { retrofit.create(BalanceService::class.java) }

    override suspend fun getProducts(): ProductsData = api.getProducts()

    override suspend fun fetchInvoices(): InvoicesData = api.fetchInvoices()

    /**
     * An empty set is sent as null rather than as an empty string. setOf("01", "02") becomes
     * "01,02", in the set's iteration order.
     */
    override suspend fun getProductHistory(id: Long, limit: Int, offset: Int, months: Set<String>) =
        api.getProductHistory(id, limit, offset, months.takeIf { it.isNotEmpty() }?.joinToString(","))

    override suspend fun getDebtTalons(): TalonsData = api.getDebtTalons()

    override suspend fun getAnalyzesTalons(): TalonsData = api.getAnalyzesTalons()

    override suspend fun getCourseTalons(): TalonsData = api.getCourseTalons()

    /**
     * Unlike months, an empty id list is not turned into null: it is sent as an empty string.
     * listOf(3L, 7L) gives "3,7".
     */
    override suspend fun createDebtReceipt(pid: Long, ids: List<Long>): CreateReceiptData =
        api.createDebtReceipt(CreateReceiptDebtRequest(pid, ids.joinToString(",")))

    override suspend fun createAnalyzesReceipt(pid: Long, ids: List<Long>): CreateReceiptData =
        api.createAnalyzesReceipt(CreateReceiptAnalyzesRequest(pid, ids.joinToString(",")))

    override suspend fun createCourseReceipt(pid: Long, ids: List<Long>): CreateReceiptData =
        api.createCourseReceipt(CreateReceiptCourseRequest(pid, ids.joinToString(",")))

    /**
     * Contract and estimate receipts take one id, passed as a number rather than as joined text.
     */
    override suspend fun createContractReceipt(pid: Long, id: Long): CreateReceiptData =
        api.createContractReceipt(CreateReceiptContractRequest(pid, id))

    override suspend fun createEstimateReceipt(pid: Long, id: Long, subtype: SubtypeIdData): CreateReceiptData =
        api.createEstimateReceipt(CreateReceiptEstimateRequest(pid, id, subtype.value))

    override suspend fun getReceipt(id: Long): CreateReceiptData = api.getReceipt(id)

    /**
     * Rejecting a course joins its appointment ids the same way. Contract and estimate rejections
     * take a single appointment id.
     */
    override suspend fun rejectCourse(id: Long, appointmentIds: List<Long>) =
        api.rejectCourse(ru.fenrania.jaldenia.data.net.models.RejectCoursesRequest(id, appointmentIds.joinToString(",")))

    override suspend fun rejectContract(id: Long, appointmentId: Long) =
        api.rejectContract(ru.fenrania.jaldenia.data.net.models.RejectContractRequest(id, appointmentId))

    override suspend fun rejectEstimate(id: Long, appointmentId: Long, subTypeId: SubtypeIdData) =
        api.rejectEstimate(ru.fenrania.jaldenia.data.net.models.RejectEstimateRequest(id, appointmentId, subTypeId.value))
}
