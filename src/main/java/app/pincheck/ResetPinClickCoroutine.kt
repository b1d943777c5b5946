package app.pincheck

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.auth.pincheck.PinCheckPresenter

suspend fun PinCheckPresenter.onResetPinClick() {
    withIO {
        userStore.clearCurrentSession()
    }
    // Signals the event only after the session is cleared on the IO dispatcher.
    eventQueue.invoke(Unit)
}
