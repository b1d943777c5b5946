/*
 * Suspend forms of QuestionsApi's two Java methods. Each passes the caller's continuation as the
 * last argument and returns the method's result, or suspends until the method resumes it.
 */
package app.network.remote

import app.network.api.QuestionsApi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import ru.fenrania.jaldenia.domain.models.QuestionsGroupsData
import ru.fenrania.jaldenia.data.net.models.SendAnswersRequest

/*
 * The suspend form QuestionnaireRetrofitRepository calls on QuestionsApi, declared in Java with
 * the continuation as an explicit last parameter.
 */

suspend fun QuestionsApi.sendAnswers(request: SendAnswersRequest) {
    suspendCoroutineUninterceptedOrReturn<Unit> { sendAnswers(request, it) }
}

/**
 * ids is one string, joined before the call.
 */
suspend fun QuestionsApi.getQuestionsGroups(ids: String): QuestionsGroupsData =
    suspendCoroutineUninterceptedOrReturn { getQuestionsGroups(ids, it) }
