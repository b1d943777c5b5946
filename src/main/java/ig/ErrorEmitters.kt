package ig

import kotlinx.coroutines.CoroutineExceptionHandler
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandler
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter

/**
 * The error handlers the ZenlaLia request's presenter launches with: the error is shown through
 * the presenter's messenger, then [onError] runs (e.g. to redraw the form).
 */
fun BasePresenter<*>.emitError(onError: (() -> Unit)? = null): CoroutineExceptionHandler = ErrorHandler(this, onError)

/** The same for the first load of the form. */
fun BasePresenter<*>.emitLoadingError(onError: (() -> Unit)? = null): CoroutineExceptionHandler = ErrorHandler(this, onError)
