/*
 * Launches in the presenter's scope on Dispatchers.Main plus handler, wraps block in withIO, and
 * runs onFinally back on Main through try/finally.
 */
package helpers

import app.ext.withIO
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter

/**
 * Written from its caller (the privilege card's refresh): runs [block] off the main thread (it
 * saves to the database), then [onFinally] on the main thread whether the block finished or
 * failed; a failure goes to [handler].
 */
fun launchWithFinally(
    presenter: BasePresenter<*>,
    block: suspend () -> Unit,
    onFinally: () -> Unit,
    handler: CoroutineExceptionHandler
): Job = presenter.launch(Dispatchers.Main + handler) {
    try {
        withIO { block() }
    } finally {
        // Also runs when the job is cancelled, since finally covers cancellation.
        onFinally()
    }
}
