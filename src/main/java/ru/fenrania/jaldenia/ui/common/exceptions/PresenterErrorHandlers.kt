/*
 * More ErrorHandler builders for presenters; the errorHandling property builds a new handler on
 * every read, with none cached.
 */
package ru.fenrania.jaldenia.ui.common.exceptions

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter

// More of the names the presenters call the shared handler by (see ErrorHandler for what a one- or
// no-argument callback means).
fun BasePresenter<*>.withHandler(onError: Function<Unit>? = null) = ErrorHandler(this, onError)

/**
 * Same as withHandler() with no callback.
 */
fun BasePresenter<*>.withDefaultHandler() = ErrorHandler(this)

/** The presenter's default handler, read as a property (as [errorHandler]). */
val BasePresenter<*>.errorHandling: ErrorHandler get() = ErrorHandler(this)
