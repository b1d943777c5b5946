/*
 * Implements AgreementApi over Retrofit by forwarding each call to AnalysesApi. The service is
 * held behind DataMapper.lazyInit and read through value on every call. Only two calls reshape
 * data. getItems joins the month set into one query value; a set of months a and b is sent as
 * "a,b", and a null set is not sent. fetchAnalyze takes the single row of the list answer, and
 * first() throws NoSuchElementException when results is empty.
 */
package app.network.remote

import app.api.AgreementApi
import app.mapper.DataMapper
import app.network.api.AnalysesApi
import retrofit2.Retrofit
import ru.fenrania.jaldenia.domain.models.AnalyzeData
import ru.fenrania.jaldenia.domain.models.AnalyzeResult
import ru.fenrania.jaldenia.domain.models.AnalyzesConstantText
import ru.fenrania.jaldenia.domain.models.AnalyzesData
import ru.fenrania.jaldenia.domain.models.MonthsData

/**
 * The constructor's Retrofit is only captured by the lambda below; it is not kept as a property.
 */
class AnalysesRetrofitRepository(retrofit: Retrofit) : AgreementApi {

    /**
     * The AnalysesApi service is built from the shared Retrofit instance.
     */
    private val api = DataMapper.lazyInit { retrofit.create(AnalysesApi::class.java) }

    /**
     * The months go to the server as one comma-separated value; an empty set filters nothing.
     */
    override suspend fun getItems(filter: String?, months: Set<String>?, limit: Int?, offset: Int?): AnalyzesData =
        api.value.getItems(filter, months?.joinToString(","), limit, offset)

    /**
     * Passed through unchanged, as are the constant texts and the parameter history below.
     */
    override suspend fun getMonths(): MonthsData = api.value.getMonths()

    // The server answers with a one-row list.
    override suspend fun fetchAnalyze(id: Long): AnalyzeData = api.value.fetchAnalyze(id).results.first()

    override suspend fun fetchConstantText(): AnalyzesConstantText = api.value.fetchConstantText()

    override suspend fun loadHistory(paramId: Long): List<AnalyzeResult> = api.value.loadHistory(paramId)
}
