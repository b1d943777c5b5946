/*
 * Wraps the presenter's notificationStates call as a suspend function value that a coroutine
 * launcher can run; invoke returns whatever that call returns.
 */
package userprofile

import app.userprofile.notificationStates
import ru.fenrania.jaldenia.ui.common.views.usertop.UserProfileTopPresenter
import kotlin.coroutines.Continuation

/** [notificationStates] as the profile header starts it when first shown. */
class ProfileTopLoad(
    private val presenter: UserProfileTopPresenter,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = presenter.notificationStates()
}
