/*
 * A Java-facing object of builders for ErrorHandler in which every method only calls
 * ErrorHandler(presenter, onError), so any one can replace another and a change of behavior
 * belongs in ErrorHandler itself. Most take Function<Unit>, the supertype of every Kotlin function
 * type returning Unit, so one method accepts a one-argument (ErrorInfo) -> Unit, a no-argument ()
 * -> Unit or any other arity. handleErrors, handlerFor and handlerWithAction take only the
 * one-argument form.
 */
package ru.fenrania.jaldenia.ui.common.exceptions

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter

/**
 * The presenters' error handlers, under the names the screens call them by; each builds an
 * [ErrorHandler] for [presenter] (see there for what a one- or no-argument callback means).
 */
object ErrorHandling {
    @JvmStatic @JvmOverloads
    fun actionErrorHandler(presenter: BasePresenter<*>, onError: Function<Unit>? = null) = ErrorHandler(presenter, onError)

    @JvmStatic @JvmOverloads
    fun callbackHandler(presenter: BasePresenter<*>, onError: Function<Unit>? = null) = ErrorHandler(presenter, onError)

    @JvmStatic @JvmOverloads
    fun createActionErrorHandler(presenter: BasePresenter<*>, onError: Function<Unit>? = null) = ErrorHandler(presenter, onError)

    @JvmStatic @JvmOverloads
    fun createCallbackHandler(presenter: BasePresenter<*>, onError: Function<Unit>? = null) = ErrorHandler(presenter, onError)

    @JvmStatic @JvmOverloads
    fun createDefaultHandler(presenter: BasePresenter<*>, onError: Function<Unit>? = null) = ErrorHandler(presenter, onError)

    /**
     * Not the top-level createErrorHandler of ErrorHandlers: called as
     * ErrorHandling.createErrorHandler, it takes either callback form.
     */
    @JvmStatic @JvmOverloads
    fun createErrorHandler(presenter: BasePresenter<*>, onError: Function<Unit>? = null) = ErrorHandler(presenter, onError)

    @JvmStatic @JvmOverloads
    fun createExceptionHandler(presenter: BasePresenter<*>, onError: Function<Unit>? = null) = ErrorHandler(presenter, onError)

    @JvmStatic @JvmOverloads
    fun createHandler(presenter: BasePresenter<*>, onError: Function<Unit>? = null) = ErrorHandler(presenter, onError)

    @JvmStatic @JvmOverloads
    fun createLoadErrorHandler(presenter: BasePresenter<*>, onError: Function<Unit>? = null) = ErrorHandler(presenter, onError)

    @JvmStatic @JvmOverloads
    fun createLoadHandler(presenter: BasePresenter<*>, onError: Function<Unit>? = null) = ErrorHandler(presenter, onError)

    @JvmStatic @JvmOverloads
    fun createStepHandler(presenter: BasePresenter<*>, onError: Function<Unit>? = null) = ErrorHandler(presenter, onError)

    @JvmStatic @JvmOverloads
    fun defaultErrorHandler(presenter: BasePresenter<*>, onError: Function<Unit>? = null) = ErrorHandler(presenter, onError)

    @JvmStatic @JvmOverloads
    fun defaultExceptionHandler(presenter: BasePresenter<*>, onError: Function<Unit>? = null) = ErrorHandler(presenter, onError)

    @JvmStatic @JvmOverloads
    fun defaultHandler(presenter: BasePresenter<*>, onError: Function<Unit>? = null) = ErrorHandler(presenter, onError)

    /**
     * The result is itself a coroutine context element, so it can go straight into a launch, as
     * BasePresenter does with launchIO(errorHandler).
     */
    @JvmStatic @JvmOverloads
    fun errorHandler(presenter: BasePresenter<*>, onError: Function<Unit>? = null) = ErrorHandler(presenter, onError)

    @JvmStatic @JvmOverloads
    fun errorHandlerContext(presenter: BasePresenter<*>, onError: Function<Unit>? = null) = ErrorHandler(presenter, onError)

    @JvmStatic @JvmOverloads
    fun errorHandlerFor(presenter: BasePresenter<*>, onError: Function<Unit>? = null) = ErrorHandler(presenter, onError)

    @JvmStatic @JvmOverloads
    fun errorHandlerWithCallback(presenter: BasePresenter<*>, onError: Function<Unit>? = null) = ErrorHandler(presenter, onError)

    @JvmStatic @JvmOverloads
    fun exceptionHandler(presenter: BasePresenter<*>, onError: Function<Unit>? = null) = ErrorHandler(presenter, onError)

    /**
     * Only builds a handler, whereas ErrorHandler.handle shows an ErrorInfo at once.
     */
    @JvmStatic @JvmOverloads
    fun handle(presenter: BasePresenter<*>, onError: Function<Unit>? = null) = ErrorHandler(presenter, onError)

    @JvmStatic @JvmOverloads
    fun handler(presenter: BasePresenter<*>, onError: Function<Unit>? = null) = ErrorHandler(presenter, onError)

    @JvmStatic @JvmOverloads
    fun handlerWithOptions(presenter: BasePresenter<*>, onError: Function<Unit>? = null) = ErrorHandler(presenter, onError)

    @JvmStatic @JvmOverloads
    fun loadingHandlerFor(presenter: BasePresenter<*>, onError: Function<Unit>? = null) = ErrorHandler(presenter, onError)

    @JvmStatic @JvmOverloads
    fun screenErrorHandler(presenter: BasePresenter<*>, onError: Function<Unit>? = null) = ErrorHandler(presenter, onError)

    @JvmStatic @JvmOverloads
    fun stateErrorHandler(presenter: BasePresenter<*>, onError: Function<Unit>? = null) = ErrorHandler(presenter, onError)

    @JvmStatic @JvmOverloads
    fun withErrorHandler(presenter: BasePresenter<*>, onError: Function<Unit>? = null) = ErrorHandler(presenter, onError)

    @JvmStatic @JvmOverloads
    fun withHandler(presenter: BasePresenter<*>, onError: Function<Unit>? = null) = ErrorHandler(presenter, onError)

    /**
     * Typed (ErrorInfo) -> Unit, so a no-argument action is rejected at compile time, while null
     * still gives the default.
     */
    @JvmStatic @JvmOverloads
    fun handleErrors(presenter: BasePresenter<*>, onError: ((ErrorInfo) -> Unit)? = null) = ErrorHandler(presenter, onError)

    @JvmStatic @JvmOverloads
    fun handlerFor(presenter: BasePresenter<*>, onError: ((ErrorInfo) -> Unit)? = null) = ErrorHandler(presenter, onError)

    @JvmStatic @JvmOverloads
    fun handlerWithAction(presenter: BasePresenter<*>, onError: ((ErrorInfo) -> Unit)? = null) = ErrorHandler(presenter, onError)

    @JvmStatic
    fun create(presenter: BasePresenter<*>, onError: (ErrorInfo) -> Unit) = ErrorHandler(presenter, onError)

    /**
     * A no-argument function lands here and runs after the messenger shows the error, as
     * ErrorHandler.handle does.
     */
    @JvmStatic
    fun create(presenter: BasePresenter<*>, onError: () -> Unit) = ErrorHandler(presenter, onError)
}
