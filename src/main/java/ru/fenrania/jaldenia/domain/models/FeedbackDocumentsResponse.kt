/*
 * Holds a count and a documents list read through the custom deserializer; plus appends another
 * response's documents but keeps this response's count.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

data class FeedbackDocumentsResponse(
    val count: Int,
    @JsonAdapter(FeedbackDocumentDeserializer::class)
    val documents: List<FeedbackDocument>
) : Serializable {
    operator fun plus(other: FeedbackDocumentsResponse): FeedbackDocumentsResponse {
        return copy(documents = documents + other.documents)
    }
}
