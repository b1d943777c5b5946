/*
 * Serves as a coroutine's exception handler. Its key is CoroutineExceptionHandler's, so putting it
 * in a launch context sends uncaught failures to handleException, which maps them through
 * ErrorInfo.from and passes them to handle. handle may also be called directly with a ready
 * ErrorInfo, as BasePresenter.handleError does, and it then runs on the caller's thread.
 */
package ru.fenrania.jaldenia.ui.common.exceptions

import android.os.Handler
import android.os.Looper
import app.auth.AuthUiRequestEvent
import app.ext.launchIO
import app.interactors.SystemInteractor
import kotlinx.coroutines.CoroutineExceptionHandler
import org.koin.core.component.get
import ru.fenrania.jaldenia.domain.models.exceptions.AccessTokenExpiredException
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Turns a coroutine's failure into an [ErrorInfo] and hands it on. A one-argument [onError]
 * ((ErrorInfo) -> Unit) takes the error over: it alone decides what the screen shows. Without
 * one, the error is shown through the presenter's messenger, and a no-argument [onError]
 * (() -> Unit) runs after that, e.g. to hide a progress bar. A coroutine's failure is handed on
 * on the main thread; a refused token instead ends the session and asks for a new sign-in, showing
 * nothing (as PrescriptionsInteractor answers it).
 */
class ErrorHandler(
    private val presenter: BasePresenter<*>,
    private val onError: Function<Unit>? = null
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is AccessTokenExpiredException) {
            // The sign-in request is fired with Unit only after the session is cleared, so its
            // listeners find the session already gone.
            presenter.launchIO {
                presenter.get<SystemInteractor>().clearCurrentSession()
                presenter.get<AuthUiRequestEvent>()(Unit)
            }
            return
        }
        val errorInfo = ErrorInfo.from(exception)
        // Already on the main thread, the error is handled at once; from any other thread it is
        // posted to a later main-loop turn.
        if (Looper.myLooper() == Looper.getMainLooper()) return handle(errorInfo)
        // The messenger is taken now, from the graph the presenter was made in, so the main
        // thread's turn shows the error there even if that graph has since been stopped.
        presenter.messenger
        Handler(Looper.getMainLooper()).post { handle(errorInfo) }
    }

    @Suppress("UNCHECKED_CAST")
    fun handle(errorInfo: ErrorInfo) {
        val callback = onError
        // Function1 is tested first, so a callback that implements both forms counts as the
        // one-argument one and the messenger is skipped. The cast is unchecked, so any
        // one-argument function is called with the ErrorInfo.
        if (callback is Function1<*, *>) {
            (callback as (ErrorInfo) -> Unit).invoke(errorInfo)
        } else {
            // Reached for null, a no-argument callback or any other arity; only a Function0 runs
            // after the message.
            presenter.messenger.showError(errorInfo, null)
            (callback as? Function0<*>)?.invoke()
        }
    }
}
