/*
 * Gives presenter coroutines two entry points that Java can call. launch runs a suspend block in
 * the presenter's scope on the main dispatcher, and a null handler adds EmptyCoroutineContext, so
 * the context is then the dispatcher alone. updateCache passes its four arguments unchanged to
 * updateCacheGeneral.
 */
package app.ui

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs [block] on the main dispatcher in [presenter]'s scope, then [onComplete] whether the block
 * finished or failed; a failure goes to [handler].
 */
fun launch(
    presenter: BasePresenter<*>,
    block: suspend () -> Unit,
    onComplete: () -> Unit,
    handler: CoroutineExceptionHandler?
): Job = presenter.launch(Dispatchers.Main + (handler ?: EmptyCoroutineContext)) {
    try {
        block()
    } finally {
        // Because this runs in finally, it also runs when the job is cancelled. An exception
        // thrown here replaces the block's own exception.
        onComplete()
    }
}

/**
 * [updateCacheGeneral] under the name the privilege programme's join screen calls from Java:
 * [cacheAction] off the main thread, then [onComplete].
 */
fun updateCache(
    presenter: BasePresenter<*>,
    cacheAction: suspend () -> Unit,
    onComplete: () -> Unit,
    handler: CoroutineExceptionHandler?
) = presenter.updateCacheGeneral(cacheAction, onComplete, handler)
