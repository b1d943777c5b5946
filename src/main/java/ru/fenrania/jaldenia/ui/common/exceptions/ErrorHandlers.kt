/*
 * Kotlin entry points that all build ErrorHandler(presenter, onError) and do nothing else,
 * differing only in name and receiver form. The callback is typed as one-argument only, so a
 * no-argument follow-up needs ErrorHandling's versions, and null keeps the messenger default.
 */
package ru.fenrania.jaldenia.ui.common.exceptions

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter

// The same handlers as ErrorHandling's, for Kotlin callers: on the presenter, or given it first.
fun BasePresenter<*>.errorHandler(onError: ((ErrorInfo) -> Unit)? = null) = ErrorHandler(this, onError)

fun BasePresenter<*>.createHandler(onError: ((ErrorInfo) -> Unit)? = null) = ErrorHandler(this, onError)

fun BasePresenter<*>.createErrorHandler(onError: ((ErrorInfo) -> Unit)? = null) = ErrorHandler(this, onError)

fun BasePresenter<*>.defaultErrorHandler(onError: ((ErrorInfo) -> Unit)? = null) = ErrorHandler(this, onError)

fun BasePresenter<*>.contentErrorHandler(onError: ((ErrorInfo) -> Unit)? = null) = ErrorHandler(this, onError)

fun BasePresenter<*>.retryErrorHandler(onError: ((ErrorInfo) -> Unit)? = null) = ErrorHandler(this, onError)

fun BasePresenter<*>.errorHandlerWithAction(onError: ((ErrorInfo) -> Unit)? = null) = ErrorHandler(this, onError)

fun BasePresenter<*>.errorHandlerWith(onError: ((ErrorInfo) -> Unit)? = null) = ErrorHandler(this, onError)

fun BasePresenter<*>.createExceptionHandler(onError: ((ErrorInfo) -> Unit)? = null) = ErrorHandler(this, onError)

fun BasePresenter<*>.errorHandling(onError: ((ErrorInfo) -> Unit)? = null) = ErrorHandler(this, onError)

/**
 * errorHandler, createHandler and createErrorHandler would otherwise get the same static signature
 * as the extensions of those names, whose receiver becomes the first parameter. So the plain ones
 * get a For suffix on the JVM, and handle follows the same naming.
 */
@JvmName("errorHandlerFor")
fun errorHandler(presenter: BasePresenter<*>, onError: ((ErrorInfo) -> Unit)? = null) = ErrorHandler(presenter, onError)

@JvmName("createHandlerFor")
fun createHandler(presenter: BasePresenter<*>, onError: ((ErrorInfo) -> Unit)? = null) = ErrorHandler(presenter, onError)

@JvmName("createErrorHandlerFor")
fun createErrorHandler(presenter: BasePresenter<*>, onError: ((ErrorInfo) -> Unit)? = null) = ErrorHandler(presenter, onError)

@JvmName("handleFor")
fun handle(presenter: BasePresenter<*>, onError: ((ErrorInfo) -> Unit)? = null) = ErrorHandler(presenter, onError)
