/*
 * Builds one requests-history row from a server feedback document. Status and type are resolved
 * from their server values.
 */
package mappers

import android.content.Context
import app.measurement.AppHelpers
import request.RequestListItem
import request.RequestStatus
import request.RequestType
import ru.fenrania.jaldenia.domain.models.FeedbackDocument

/**
 * A feedback document as a row of the requests history: its type by the server's type value, its
 * status as the status code (ordinal + 1), and a subtitle "<status> №<ext id> от <created date>"
 * (the number part only when the document has one).
 */
fun FeedbackDocument.toFeedbackItem(context: Context): RequestListItem {
    val requestStatus = RequestStatus.fromServer(this.status)
    val subtitle = buildString {
        append(context.getString(requestStatus.nameRes))
        // With no extId the number part is skipped, giving "<status> от <date>".
        extId?.let { append(" №$it") }
        // The dateCreated string is parsed as a zoned date-time and then formatted in digit form.
        append(" от ${AppHelpers.formatDigitDateTime(AppHelpers.parseZonedDateTime(dateCreated))}")
    }
    return RequestListItem(
        id,
        RequestType.values().firstOrNull { it.value == type },
        requestStatus.ordinal + 1,
        title,
        subtitle,
        comment,
        extId,
        AppHelpers.parseZonedDateTime(dateModified)
    )
}
