/*
 * Clears the current session inside withIO, then signals eventQueue; ResetPinClickCoroutine runs
 * this as a no-argument suspend function.
 */
package app.pincheck

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.auth.pincheck.PinCheckPresenter
import kotlin.coroutines.Continuation

suspend fun PinCheckPresenter.onResetPinClick() {
    withIO {
        getUserStore().clearCurrentSession()
    }
    // Skipped if clearing the session throws.
    eventQueue.invoke(Unit)
}


/** [onResetPinClick] as the reset PIN dialog launches it. */
class ResetPinClickCoroutine(
    private val presenter: PinCheckPresenter,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = presenter.onResetPinClick()
}
