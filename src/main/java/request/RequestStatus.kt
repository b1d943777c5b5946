/*
 * Maps the server's status text to a label, icon and color for display, with fromServer doing the
 * lookup by text.
 */
package request

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.fenrania.fdocmob.R

/**
 * Status of a request (a feedback document); [id] is the server's status text. A request is
 * created NEW; a termination request can be cancelled while NEW or IN_WORK.
 */
enum class RequestStatus(
    val id: String,
    @StringRes val nameRes: Int,
    @DrawableRes val iconRes: Int,
    @ColorRes val colorRes: Int
) {
    /**
     * NEW and IN_WORK share the waiting icon and differ only by color.
     */
    NEW("new", R.string.request_status_new, R.drawable.ic_payment_status_wait, R.color.secondary_text),
    IN_WORK("in_work", R.string.request_status_in_work, R.drawable.ic_payment_status_wait, R.color.cerulean),
    DONE("done", R.string.request_status_done, R.drawable.ic_payment_status_success, R.color.green_7BAB47),
    CANCELLED("cancelled", R.string.request_status_cancelled, R.drawable.ic_payment_status_error, R.color.attention);

    /**
     * fromServer compares ids exactly, case included, so null or "Done" match nothing and give NEW
     * because NEW is declared first; reordering the entries changes that fallback.
     */
    companion object {
        /** Unknown status ids fall back to the first status. */
        fun fromServer(id: String?): RequestStatus = values().firstOrNull { it.id == id } ?: values().first()
    }
}
