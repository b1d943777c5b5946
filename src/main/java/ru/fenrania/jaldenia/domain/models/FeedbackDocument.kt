/*
 * Holds one parsed feedback document: the shared fields plus a serializable data payload whose
 * class is picked by the type string.
 */
package ru.fenrania.jaldenia.domain.models

import java.io.Serializable

data class FeedbackDocument(
    val id: Int,
    val type: String,
    val title: String,
    val extId: Int?,
    val pid: Long?,
    val dateCreated: String,
    val dateModified: String,
    val data: Serializable?,
    val status: String,
    val commentAuthor: String?,
    val comment: String?,
    val files: List<FeedbackDocumentFile>,
    val readOnly: Boolean
): Serializable
