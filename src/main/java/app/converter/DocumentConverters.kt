/*
 * Maps each domain profile document to one entity, keeping the list order; an empty list gives an
 * empty list.
 */
package app.converter

import app.entity.ProfileDocumentEntity
import com.google.gson.Gson
import ru.fenrania.jaldenia.domain.models.ProfileDocument

/**
 * Profile documents in their stored form: data and files become JSON text written with the given
 * Gson, the other fields are kept as they are.
 */
fun List<ProfileDocument>.toDocumentDtos(gson: Gson): List<ProfileDocumentEntity> = map {
    // The arguments are positional, so their order must follow the entity constructor. Gson writes
    // a null data or files value as the text null.
    ProfileDocumentEntity(
        it.id,
        it.dateCreated,
        it.dateModified,
        it.pid,
        it.statusId,
        gson.toJson(it.data),
        it.readOnly,
        it.commentAuthor,
        it.comment,
        gson.toJson(it.files),
        it.typeId
    )
}
