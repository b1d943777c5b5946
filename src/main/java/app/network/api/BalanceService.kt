/*
 * Declares the balance endpoints as Retrofit suspend functions. Reads cover the products, one
 * product's paged history, the invoices and three talon lists. Writes create receipts for five
 * kinds of payable item, look one up by id, and reject courses, contracts or estimates. Every
 * receipt creation and the lookup answer with the same CreateReceiptData type, so a new receipt
 * and a fetched one are handled alike. The reject calls decode no body, so returning without an
 * exception is their whole result.
 */
package app.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.fenrania.jaldenia.domain.models.ProductHistoryData
import ru.fenrania.jaldenia.data.net.models.CreateReceiptAnalyzesRequest
import ru.fenrania.jaldenia.data.net.models.CreateReceiptContractRequest
import ru.fenrania.jaldenia.data.net.models.CreateReceiptCourseRequest
import ru.fenrania.jaldenia.data.net.models.CreateReceiptDebtRequest
import ru.fenrania.jaldenia.data.net.models.CreateReceiptEstimateRequest
import ru.fenrania.jaldenia.domain.models.ProductsData
import ru.fenrania.jaldenia.domain.models.InvoicesData
import ru.fenrania.jaldenia.domain.models.TalonsData
import ru.fenrania.jaldenia.domain.models.CreateReceiptData

/**
 * Retrofit interface for the balance screen and the receipts that pay its items.
 */
interface BalanceService {

    @GET("balance/")
    suspend fun getProducts(): ProductsData

    /**
     * History is paged by limit and offset, both required. months is nullable and is left out of
     * the query when null.
     */
    @GET("balance/products/{id}/")
    suspend fun getProductHistory(
        @Path("id") id: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("months") months: String?,
    ): ProductHistoryData

    @GET("balance/invoices/")
    suspend fun fetchInvoices(): InvoicesData

    /**
     * The three talon lists share TalonsData and differ only by path.
     */
    @GET("balance/talons/debt/")
    suspend fun getDebtTalons(): TalonsData

    @GET("balance/talons/analyzes/")
    suspend fun getAnalyzesTalons(): TalonsData

    @GET("balance/talons/course/")
    suspend fun getCourseTalons(): TalonsData

    @POST("balance/receipt/debt/")
    suspend fun createDebtReceipt(@Body request: CreateReceiptDebtRequest): CreateReceiptData

    @POST("balance/receipt/analyzes/")
    suspend fun createAnalyzesReceipt(@Body request: CreateReceiptAnalyzesRequest): CreateReceiptData

    @POST("balance/receipt/course/")
    suspend fun createCourseReceipt(@Body request: CreateReceiptCourseRequest): CreateReceiptData

    @POST("balance/receipt/contract/")
    suspend fun createContractReceipt(@Body request: CreateReceiptContractRequest): CreateReceiptData

    @POST("balance/receipt/estimate/")
    suspend fun createEstimateReceipt(@Body request: CreateReceiptEstimateRequest): CreateReceiptData

    /**
     * Uses the same answer type as the create calls, so a receipt can be re-read after creation in
     * the same shape.
     */
    @GET("balance/receipt/{id}/")
    suspend fun getReceipt(@Path("id") id: Long): CreateReceiptData

    @POST("balance/reject/course/")
    suspend fun rejectCourse(@Body request: ru.fenrania.jaldenia.data.net.models.RejectCoursesRequest)

    @POST("balance/reject/contract/")
    suspend fun rejectContract(@Body request: ru.fenrania.jaldenia.data.net.models.RejectContractRequest)

    @POST("balance/reject/estimate/")
    suspend fun rejectEstimate(@Body request: ru.fenrania.jaldenia.data.net.models.RejectEstimateRequest)
}
