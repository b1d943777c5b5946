/*
 * Aliases so that SendMessageContinuation can call the view's progress methods and the data
 * source's send under other names, plus the presenter's send action. That action runs the
 * continuation inside launchUIWithHandler, with ErrorHandler taking any failure.
 */
package app.healthcare.message

import app.api.HealthcareDataSource
import app.ext.launchUIWithHandler
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandler
import ru.fenrania.jaldenia.ui.screens.healthcare.message.HealthcareMessagePresenter

// SendMessageContinuation's calls under the names the message view and the data source declare.

fun HealthcareMessageView.showLoading() = showProgress()

/**
 * Pure renames: each call goes straight to the view's or data source's own method.
 */
fun HealthcareMessageView.hideLoading() = hideProgress()

suspend fun HealthcareDataSource.sendMessage(text: String, doctorId: Long) = sendMessageToDoctor(text, doctorId)

/**
 * The send button's action (listeners.ClickDispatcher case 22): a failure is shown and the
 * progress hidden (HideProgressCallback); a sent message shows the success dialog.
 */
fun HealthcareMessagePresenter.sendMessage(text: String) =
    launchUIWithHandler(ErrorHandler(this, HideProgressCallback(this) as Function<Unit>)) {
        // If sending throws, control leaves here for ErrorHandler, so the success dialog below is
        // never reached.
        SendMessageContinuation(this@sendMessage, text).invokeSuspend()
        viewState.showSuccessDialog()
    }
