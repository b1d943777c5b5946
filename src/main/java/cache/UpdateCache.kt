/*
 * Starts one coroutine through launchUIWithHandler with the presenter's errorHandler; onSuccess
 * runs only after updater returns, so it always sees the update finished.
 */
package cache

import app.ext.launchUIWithHandler
import app.ext.withIO
import ru.fenrania.jaldenia.ui.common.exceptions.errorHandler
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter

/**
 * Written from its caller (the privilege programme's join screen): runs [updater] off the main
 * thread, then [onSuccess]; a failure goes to the presenter's error handler and skips [onSuccess].
 */
fun BasePresenter<*>.updateCache(updater: suspend () -> Unit, onSuccess: () -> Unit) {
    launchUIWithHandler(errorHandler) {
        withIO { updater() }
        onSuccess()
    }
}
