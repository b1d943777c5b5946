package app.pincheck

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.auth.pincheck.PinCheckPresenter
import kotlin.coroutines.Continuation

suspend fun PinCheckPresenter.onWrongPin() {
    withIO {
        getUserStore().clearCurrentSession()
    }
    // Same sequence as resetting the PIN: clear the session, then emit the event.
    eventQueue.invoke(Unit)
}


/** [onWrongPin] as the PIN screen launches it after too many wrong attempts. */
class WrongPinCoroutine(
    private val presenter: PinCheckPresenter,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = presenter.onWrongPin()
}
