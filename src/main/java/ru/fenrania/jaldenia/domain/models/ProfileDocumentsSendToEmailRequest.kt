/*
 * Request body that sends the documents with these ids to an email address.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class ProfileDocumentsSendToEmailRequest(
    @SerializedName("document_ids") val ids: List<Int>,
    val email: String
)
