/*
 * Questionnaire calls that fetch question groups by a list of type ids and submit answers with a
 * comment for one question.
 */
package app.api

import ru.fenrania.jaldenia.domain.models.QuestionGroupData

/**
 * Implemented by app.network.remote.QuestionnaireRetrofitRepository.
 */
interface ApiGateway {
    suspend fun sendAnswers(questionId: Long?, answers: List<Any>, comment: String)
    suspend fun getQuestionsGroups(types: List<Long>): List<QuestionGroupData>
}
