/*
 * Puts ErrorInfo.from behind an instance method, passing each failure through unchanged.
 */
package errors

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo

/**
 * Turns a failure into the form the screens show ([ErrorInfo.from]).
 */
class CommonExceptionMapper {
    fun map(throwable: Throwable): ErrorInfo = ErrorInfo.from(throwable)
}
