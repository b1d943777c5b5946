package ru.fenrania.jaldenia.ui.common.exceptions

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter

/** The presenter's default handler: shows the error through its messenger. */
val BasePresenter<*>.errorHandler: ErrorHandler get() = ErrorHandler(this)
