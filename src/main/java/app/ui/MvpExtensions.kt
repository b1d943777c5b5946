/*
 * Runs request through withIO inside launchUIWithHandler, then calls updateFinishedCallback; with
 * no handler given, one is made by createHandler from that same callback.
 */
package app.ui

import app.ext.launchUIWithHandler
import app.ext.withIO
import ru.fenrania.jaldenia.ui.common.exceptions.createHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter

fun BasePresenter<*>.updateCacheGeneral(
    request: suspend () -> Unit,
    updateFinishedCallback: () -> Unit,
    handler: CoroutineExceptionHandler? = null
) {
    launchUIWithHandler(handler ?: createHandler { updateFinishedCallback() }) {
        withIO {
            request()
        }
        // Reached only when request returns without throwing.
        updateFinishedCallback()
    }
}
