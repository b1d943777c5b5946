/*
 * Declares the analyses endpoints as suspend functions, so Retrofit runs each request in a
 * coroutine. Each call returns the decoded body, or throws on a non-2xx answer or a failed
 * connection. Every query parameter is nullable, and Retrofit leaves a null one out of the URL. A
 * null search, months, limit or offset is therefore simply not sent.
 */
package app.network.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.fenrania.jaldenia.domain.models.AnalyzeResult
import ru.fenrania.jaldenia.domain.models.AnalyzesConstantText
import ru.fenrania.jaldenia.domain.models.AnalyzesData
import ru.fenrania.jaldenia.domain.models.MonthsData

/**
 * Retrofit interface for the analyses list, its month filter values, one analysis and the fixed
 * texts of the analysis card.
 */
interface AnalysesApi {

    /** months is a comma-separated list of yyyy-MM values. */
    @GET("analyses/")
    suspend fun getItems(
        @Query("search") search: String?,
        @Query("months") months: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
    ): AnalyzesData

    @GET("analyses/months/")
    suspend fun getMonths(): MonthsData

    /** Answers in the list's form, holding the one analysis. */
    @GET("analyses/{id}/")
    suspend fun fetchAnalyze(@Path("id") id: Long): AnalyzesData

    @GET("analyses/constant_text/")
    suspend fun fetchConstantText(): AnalyzesConstantText

    /** The results of one analysis parameter over time, newest first. */
    @GET("analyses/params/{param_id}/history/")
    suspend fun loadHistory(@Path("param_id") paramId: Long): List<AnalyzeResult>
}
