@file:JvmName("CoroutineExtensions")

package extensions

import app.ui.updateCacheGeneral
import kotlinx.coroutines.CoroutineExceptionHandler
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter

/** app.ui's updateCache under the class name the Java presenters call it by. */
fun updateCache(
    presenter: BasePresenter<*>,
    cacheAction: suspend () -> Unit,
    onComplete: () -> Unit,
    handler: CoroutineExceptionHandler?
) = presenter.updateCacheGeneral(cacheAction, onComplete, handler)
