/*
 * Sends the user's SMS code to sign the presenter's pages, showing progress while withIO runs the
 * call off the caller's context, then acts on the response.
 */
package app.documents.sms

import app.ext.withIO
import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.domain.models.SmsRequestData
import ru.fenrania.jaldenia.ui.screens.documents.sign.sms.DocumentsSmsPresenter

data class CheckSmsCoroutine(private val presenter: DocumentsSmsPresenter, private val smsCode: String) :
    suspend () -> Unit {
    /** The fragment's form, which also passes the (unused) continuation. */
    constructor(presenter: DocumentsSmsPresenter, smsCode: String, continuation: Continuation<*>?) : this(presenter, smsCode)

    override suspend fun invoke() {
        presenter.viewState.showProgress()
        val profileResponse = withIO {
            presenter.service.value.profileNet.signDocuments(presenter.pages, smsCode)
        }
        // The message is checked first, so a response with both a message and a phone only shows
        // the alert and requests no new SMS.
        if (!profileResponse.message.isNullOrBlank()) {
            presenter.messenger.showAlert(message = profileResponse.message)
        } else if (!profileResponse.phone.isNullOrBlank()) {
            presenter.onSmsRequestLoaded(
                SmsRequestData(
                    resendSmsTime = profileResponse.resendSmsTime!!,
                    phone = profileResponse.phone,
                    email = profileResponse.email
                )
            )
        } else {
            // No message and no new SMS requested: signing is complete
            presenter.router.setResult("resultSuccess", true)
            presenter.router.finish()
        }
        // This runs after every branch, including after finish, so progress is hidden once the
        // response has been handled.
        presenter.viewState.hideProgress()
    }
}
