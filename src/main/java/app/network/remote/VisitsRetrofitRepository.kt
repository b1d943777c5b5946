/*
 * Implements VisitsRepository over a Retrofit VisitsApi read from service.value, a
 * DataMapper.lazyInit holder built with VisitsServiceLoader. Each method forwards to one service
 * call; id and type collections are turned into comma-separated strings, and the single visit is
 * unwrapped from its response.
 */
package app.network.remote

import app.api.VisitsRepository
import app.mapper.DataMapper
import retrofit2.Retrofit
import ru.fenrania.jaldenia.domain.models.EvaluateAnswersForm
import ru.fenrania.jaldenia.domain.models.MonthsData
import ru.fenrania.jaldenia.domain.models.QuestionsData
import ru.fenrania.jaldenia.domain.models.VisitData
import ru.fenrania.jaldenia.domain.models.VisitsData

internal class VisitsRetrofitRepository(
    retrofit: Retrofit
) : VisitsRepository {

    private val service = DataMapper.lazyInit(
        create = VisitsServiceLoader(retrofit = retrofit)
    )

    override suspend fun getVisits(
        page: Int?,
        pageSize: Int?,
        streamType: String?,
        visitTypes: Set<String>?
    ): VisitsData {
        // A null set stays null; setOf("A", "B") becomes "A,B" in iteration order.
        val types = visitTypes?.joinToString(separator = ",")
        return getService().getVisits(page, pageSize, streamType, types)
    }

    override suspend fun getQuestions(visitId: Long): QuestionsData {
        return getService().getVisitQuestions(visitId)
    }

    override suspend fun getMonths(): MonthsData {
        return getService().getVisitsMonths()
    }

    override suspend fun sendQuestion(
        questionIds: Collection<Long>,
        comment: String,
        rating: Int,
        visitId: Long,
        userId: Long?
    ) {
        // Ids are joined in the collection's iteration order, e.g. [3, 7] gives "3,7".
        val ids = questionIds.joinToString(",")
        val request = EvaluateAnswersForm(ids, comment, rating, visitId, userId)
        // visitId is sent twice: as the service's separate argument and inside the form body.
        getService().sendVisitAnswers(request.visitId, request)
    }

    override suspend fun getVisit(visitId: Long): VisitData {
        // Only the visit field of the response is returned.
        return getService().getVisit(visitId).visit
    }

    private fun getService() = service.value

}
