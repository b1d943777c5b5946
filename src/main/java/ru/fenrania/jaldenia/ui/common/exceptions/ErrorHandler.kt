package ru.fenrania.jaldenia.ui.common.exceptions

import kotlinx.coroutines.CoroutineExceptionHandler
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Turns a coroutine's failure into an [ErrorInfo] and hands it on. A one-argument [onError]
 * ((ErrorInfo) -> Unit) takes the error over: it alone decides what the screen shows. Without
 * one, the error is shown through the presenter's messenger, and a no-argument [onError]
 * (() -> Unit) runs after that, e.g. to hide a progress bar.
 */
class ErrorHandler(
    private val presenter: BasePresenter<*>,
    private val onError: Function<Unit>? = null
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        handle(ErrorInfo.from(exception))
    }

    @Suppress("UNCHECKED_CAST")
    fun handle(errorInfo: ErrorInfo) {
        val callback = onError
        if (callback is Function1<*, *>) {
            (callback as (ErrorInfo) -> Unit).invoke(errorInfo)
        } else {
            presenter.messenger.showError(errorInfo, null)
            (callback as? Function0<*>)?.invoke()
        }
    }
}
