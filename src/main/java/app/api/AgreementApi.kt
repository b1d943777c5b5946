/*
 * Suspending read calls for analyses: a filtered page of the list, the months, one analysis with
 * its results, fixed texts, and one parameter's result history. All of getItems' parameters
 * default to null, so a call with no arguments sends no search, month or paging values.
 */
package app.api

import ru.fenrania.jaldenia.domain.models.AnalyzeData
import ru.fenrania.jaldenia.domain.models.AnalyzeResult
import ru.fenrania.jaldenia.domain.models.AnalyzesConstantText
import ru.fenrania.jaldenia.domain.models.AnalyzesData
import ru.fenrania.jaldenia.domain.models.MonthsData

/**
 * The patient's analyses, as ItemsRepositoryHolder and the analyses screens read them. Implemented
 * by app.network.remote.AnalysesRetrofitRepository.
 */
interface AgreementApi {

    /** One page of analyses, filtered by a search text and by months (yyyy-MM); null means no filter. */
    suspend fun getItems(filter: String? = null, months: Set<String>? = null, limit: Int? = null, offset: Int? = null): AnalyzesData

    suspend fun getMonths(): MonthsData

    /** One analysis with its result groups. */
    suspend fun fetchAnalyze(id: Long): AnalyzeData

    suspend fun fetchConstantText(): AnalyzesConstantText

    /** Every result of one analysis parameter ([AnalyzeResult.paramId]), newest first. */
    suspend fun loadHistory(paramId: Long): List<AnalyzeResult>
}
