/*
 * Sends questionnaire answers and loads question groups through a Retrofit-generated QuestionsApi.
 * List arguments are flattened into comma-separated strings before they are sent.
 */
package app.network.remote

import app.api.ApiGateway
import app.network.api.QuestionsApi
import app.mapper.DataMapper
import retrofit2.Retrofit
import ru.fenrania.jaldenia.data.net.models.SendAnswersRequest
import ru.fenrania.jaldenia.domain.models.QuestionGroupData

class QuestionnaireRetrofitRepository(
    private val retrofit: Retrofit
) : ApiGateway {
    private val apiLazy = DataMapper.lazyInit { retrofit.create(QuestionsApi::class.java) }
    private val api: QuestionsApi get() = apiLazy.value

    override suspend fun sendAnswers(questionId: Long?, answers: List<Any>, comment: String) {
        // The first request field is always null here. Each answer is turned into text with
        // toString and joined, so listOf(3, 7) is sent as "3,7".
        api.sendAnswers(
            SendAnswersRequest(
                null,
                questionId,
                answers.joinToString(","),
                comment
            )
        )
    }

    override suspend fun getQuestionsGroups(types: List<Long>): List<QuestionGroupData> {
        // Type ids are joined, so listOf(1L, 2L) becomes "1,2", and only the groups list from the
        // response is returned.
        return api.getQuestionsGroups(types.joinToString(",")).groups
    }
}
