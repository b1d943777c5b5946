/*
 * Runs RequestSmsCoroutine through launchUIWithHandler, with a handler that createExceptionHandler
 * builds for this presenter.
 */
package ru.fenrania.jaldenia.ui.screens.auth.sms

import app.ext.launchUIWithHandler
import app.sms.RequestSmsCoroutine
import app.sms.SmsExceptionHandlerOne
import ru.fenrania.jaldenia.ui.common.exceptions.createExceptionHandler
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo

/** Asks for a new code; a failure is handled as a failed code check is. */
fun SmsPresenter.resendCode() {
    // The SmsExceptionHandlerOne object is cast to a function of ErrorInfo, the form
    // createExceptionHandler takes.
    launchUIWithHandler(createExceptionHandler(SmsExceptionHandlerOne(this) as (ErrorInfo) -> Unit)) {
        RequestSmsCoroutine(this).invoke()
    }
}
