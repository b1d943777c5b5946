package app.api

import ru.fenrania.jaldenia.domain.models.ProductsData
import ru.fenrania.jaldenia.domain.models.ReceiptData
import ru.fenrania.jaldenia.domain.models.SubtypeIdData

/**
 * The patient's balance, debts and products, and receipts to pay them. Implemented by
 * app.network.remote.BalanceRetrofitRepository.
 */
interface BalanceNetRep {
    suspend fun getProducts(): ProductsData
    suspend fun createDebtReceipt(pid: Long, ids: List<Long>): ReceiptData
    suspend fun createAnalyzesReceipt(pid: Long, ids: List<Long>): ReceiptData
    suspend fun createCourseReceipt(pid: Long, ids: List<Long>): ReceiptData
    suspend fun createContractReceipt(pid: Long, id: Long): ReceiptData
    suspend fun createEstimateReceipt(pid: Long, id: Long, subtype: SubtypeIdData): ReceiptData
}
