package app.ui

import kotlinx.coroutines.CoroutineExceptionHandler
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter

/** [updateCacheGeneral] under the name and parameter names the list presenters call it by. */
fun BasePresenter<*>.updateCache(
    cacheAction: suspend () -> Unit,
    onComplete: () -> Unit,
    handler: CoroutineExceptionHandler? = null
) = updateCacheGeneral(cacheAction, onComplete, handler)
