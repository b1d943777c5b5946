package app.pincheck

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.auth.pincheck.PinCheckPresenter

suspend fun PinCheckPresenter.onWrongPin() {
    withIO {
        userStore.clearCurrentSession()
    }
    // Same sequence as resetting the PIN: clear the session, then emit the event.
    eventQueue.invoke(Unit)
}
