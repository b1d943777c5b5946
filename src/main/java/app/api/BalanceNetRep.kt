/*
 * Balance calls in three groups. One reads products, invoices, paged product history and three
 * talon lists. One creates receipts for chosen items. One rejects courses, contracts and
 * estimates. Every create call takes the patient's pid first.
 */
package app.api

import ru.fenrania.jaldenia.domain.models.ProductsData
import ru.fenrania.jaldenia.domain.models.InvoicesData
import ru.fenrania.jaldenia.domain.models.TalonsData
import ru.fenrania.jaldenia.domain.models.CreateReceiptData
import ru.fenrania.jaldenia.domain.models.SubtypeIdData

/**
 * The patient's balance, debts and products, and receipts to pay them. Implemented by
 * app.network.remote.BalanceRetrofitRepository.
 */
interface BalanceNetRep {
    suspend fun getProducts(): ProductsData
    suspend fun fetchInvoices(): InvoicesData
    /** One page of a product's history, only of the given months (all months when empty). */
    suspend fun getProductHistory(id: Long, limit: Int, offset: Int, months: Set<String>): ru.fenrania.jaldenia.domain.models.ProductHistoryData
    suspend fun getDebtTalons(): TalonsData
    suspend fun getAnalyzesTalons(): TalonsData
    suspend fun getCourseTalons(): TalonsData
    /**
     * Debt, analyses and course receipts cover a list of ids, while contract and estimate receipts
     * take a single id, and an estimate also needs its subtype.
     */
    suspend fun createDebtReceipt(pid: Long, ids: List<Long>): CreateReceiptData
    suspend fun createAnalyzesReceipt(pid: Long, ids: List<Long>): CreateReceiptData
    suspend fun createCourseReceipt(pid: Long, ids: List<Long>): CreateReceiptData
    suspend fun createContractReceipt(pid: Long, id: Long): CreateReceiptData
    suspend fun createEstimateReceipt(pid: Long, id: Long, subtype: SubtypeIdData): CreateReceiptData
    /** An issued receipt (an invoice's), by its id. */
    suspend fun getReceipt(id: Long): CreateReceiptData
    /** Rejections of a course, contract or estimate; [id] is the patient's pid. */
    suspend fun rejectCourse(id: Long, appointmentIds: List<Long>)
    /**
     * Contract and estimate rejections take one appointment id where rejectCourse takes a list.
     * The estimate again needs its subtype.
     */
    suspend fun rejectContract(id: Long, appointmentId: Long)
    suspend fun rejectEstimate(id: Long, appointmentId: Long, subTypeId: SubtypeIdData)
}
