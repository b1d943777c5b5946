package app.interactors

import app.api.BalanceNetRep
import app.storage.BalanceCache
import ru.fenrania.jaldenia.domain.models.CreateReceiptData
import ru.fenrania.jaldenia.domain.models.InvoiceType
import ru.fenrania.jaldenia.domain.models.ProductsData
import ru.fenrania.jaldenia.domain.models.ReceiptData
import ru.fenrania.jaldenia.domain.models.SubtypeIdData
import ru.fenrania.jaldenia.domain.models.ProductHistoryData
import ru.fenrania.jaldenia.domain.models.TypeIdData

class BalanceInteractor(
    val balanceNetRep: BalanceNetRep,
    val balanceStorageRep: BalanceCache,
    val profileInteractor: ProfileInteractor,
) {

    /** The network repository under the name the balance screens' coroutines read it by. */
    val netRep: BalanceNetRep get() = balanceNetRep

    /**
     * Fetches products from the network and stores them in the cache before returning them; if the
     * fetch fails, the cache is left untouched.
     */
    suspend fun updateCache(): ProductsData = balanceNetRep.getProducts().also {
        balanceStorageRep.save(it)
    }

    /**
     * One page of a product's history: up to [limit] rows from [offset], of the [months] chosen
     * (all when empty). The backend tells products apart by id alone, so type and subtype go unsent.
     */
    suspend fun getProductHistory(
        id: Long,
        typeId: TypeIdData,
        subtypeId: SubtypeIdData?,
        limit: Int,
        offset: Int,
        months: Set<String>,
    ): ProductHistoryData = balanceNetRep.getProductHistory(id, limit, offset, months)

    suspend fun createReceipt(
        type: InvoiceType,
        ids: List<Long>,
        estimateData: SubtypeIdData?,
    ): ReceiptData {
        val pid = profileInteractor.getCurrentPid()
        return when (type) {
            InvoiceType.Debt -> balanceNetRep.createDebtReceipt(pid, ids)
            InvoiceType.Analyzes -> balanceNetRep.createAnalyzesReceipt(pid, ids)
            InvoiceType.Course -> balanceNetRep.createCourseReceipt(pid, ids)
            // Contract receipts take a single id, so only the first element is used; an empty ids
            // list throws NoSuchElementException.
            InvoiceType.Contract -> balanceNetRep.createContractReceipt(pid, ids.first())
            // Estimate uses only the first id and requires estimateData; a null estimateData
            // throws NullPointerException before any request is made.
            InvoiceType.Estimate -> balanceNetRep.createEstimateReceipt(pid, ids.first(), estimateData!!)
            else -> throw IllegalArgumentException("Receipt cannot create with type: $type")
        }.receipt
    }
}
