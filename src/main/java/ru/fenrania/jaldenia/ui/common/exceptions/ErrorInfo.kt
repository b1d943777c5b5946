/*
 * Reduces any Throwable to what a screen should display and keeps the throwable for callers that
 * need it. from sets exactly one of message and messageRes, though the constructor allows both or
 * neither.
 */
package ru.fenrania.jaldenia.ui.common.exceptions

import androidx.annotation.StringRes
import ru.fenrania.fdocmob.R

/**
 * A failure as the screens show it: the [throwable] itself, and either the text to show
 * ([message]) or a string resource ([messageRes]).
 */
class ErrorInfo(
    @JvmField val throwable: Throwable,
    @JvmField val message: String? = null,
    @JvmField @StringRes val messageRes: Int? = null
) {
    companion object {
        private const val DOMAIN_EXCEPTIONS = "ru.fenrania.jaldenia.domain.models.exceptions"

        /**
         * The app's own exceptions carry the server's text for the user, so it is shown as it is;
         * any other failure, or one without text, shows the common "unknown error" message.
         */
        @JvmStatic
        fun from(throwable: Throwable): ErrorInfo {
            val message = throwable.message
            // The match is by class-name prefix, so subpackages count too. For example, an
            // IOException with the text "timeout" fails the prefix and shows exception_unknown,
            // and a domain exception with blank text also falls back.
            return if (throwable.javaClass.name.startsWith(DOMAIN_EXCEPTIONS) && !message.isNullOrBlank()) {
                ErrorInfo(throwable, message = message)
            } else {
                ErrorInfo(throwable, messageRes = R.string.exception_unknown)
            }
        }
    }
}
