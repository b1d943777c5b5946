/*
 * Suspending access to visit data: a filtered list, one visit, its questions, month data, and
 * sending an evaluation. An implementer writes the five abstract calls. getVisitsPage and
 * sendAnswers are default methods that only forward, by position, to getVisits and sendQuestion.
 */
package app.api

import ru.fenrania.jaldenia.domain.models.MonthsData
import ru.fenrania.jaldenia.domain.models.QuestionsData
import ru.fenrania.jaldenia.domain.models.VisitData
import ru.fenrania.jaldenia.domain.models.VisitsData

/**
 * Implemented by app.network.remote.VisitsRetrofitRepository.
 */
interface VisitsRepository {
    /**
     * Every parameter is nullable, so a caller may leave out paging and any filter.
     */
    suspend fun getVisits(page: Int?, pageSize: Int?, streamType: String?, visitTypes: Set<String>?): VisitsData
    suspend fun getQuestions(visitId: Long): QuestionsData
    suspend fun getMonths(): MonthsData
    suspend fun sendQuestion(questionIds: Collection<Long>, comment: String, rating: Int, visitId: Long, userId: Long?)
    suspend fun getVisit(visitId: Long): VisitData

    /** A page of [limit] visits from [offset], matching [search] and [months] (the list's search). */
    suspend fun getVisitsPage(limit: Int?, offset: Int?, search: String?, months: Set<String>?) =
        getVisits(limit, offset, search, months)

    /** Sends a visit's evaluation (the evaluation calls [sendQuestion] by this name); no comment goes as "". */
    suspend fun sendAnswers(answerIds: Collection<Long>, comment: String?, rating: Int, visitId: Long, clinicId: Long?) =
        sendQuestion(answerIds, comment ?: "", rating, visitId, clinicId)
}
