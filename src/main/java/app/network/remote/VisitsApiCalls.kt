/*
 * Suspend forms of VisitsApi's Java methods. Each passes the caller's continuation as the last
 * argument and returns the method's result, or suspends until the method resumes it with a value
 * or an exception.
 */
package app.network.remote

import app.network.api.VisitsApi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import ru.fenrania.jaldenia.domain.models.EvaluateAnswersForm
import ru.fenrania.jaldenia.domain.models.MonthsData
import ru.fenrania.jaldenia.domain.models.QuestionsData
import ru.fenrania.jaldenia.domain.models.VisitSingleData
import ru.fenrania.jaldenia.domain.models.VisitsData

/*
 * The suspend form VisitsRetrofitRepository calls on VisitsApi, declared in Java with the
 * continuation as an explicit last parameter.
 */

suspend fun VisitsApi.getVisitsMonths(): MonthsData =
    suspendCoroutineUninterceptedOrReturn { getVisitsMonths(it) }

/**
 * All list filters are optional; months is one string, passed unchanged.
 */
suspend fun VisitsApi.getVisits(limit: Int?, offset: Int?, search: String?, months: String?): VisitsData =
    suspendCoroutineUninterceptedOrReturn { getVisits(limit, offset, search, months, it) }

suspend fun VisitsApi.getVisit(visitId: Long): VisitSingleData =
    suspendCoroutineUninterceptedOrReturn { getVisit(visitId, it) }

/**
 * Questions for a visit are read by visit id, and answers go back by the same id through
 * sendVisitAnswers.
 */
suspend fun VisitsApi.getVisitQuestions(visitId: Long): QuestionsData =
    suspendCoroutineUninterceptedOrReturn { getVisitQuestions(visitId, it) }

suspend fun VisitsApi.sendVisitAnswers(visitId: Long, request: EvaluateAnswersForm) {
    suspendCoroutineUninterceptedOrReturn<Unit> { sendVisitAnswers(visitId, request, it) }
}
