/*
 * Shows the progress, awaits smsRequest off the main thread, hands the reply to sendSmsRequest,
 * then releases the button and hides the progress, in that order.
 */
package auth.phone.view

import app.ext.withIO
import app.interactors.AuthInteractor
import ru.fenrania.jaldenia.ui.screens.auth.phone.PhonePresenter
import kotlin.coroutines.Continuation

/**
 * The phone screen's Next: requests an SMS code to [phoneNumber] for the presenter's card number,
 * then opens the code screen; [unblock] releases the Next button. Errors go to PhoneErrorHandler,
 * which also releases the button and hides the progress.
 */
class PhoneSmsRequest(
    private val presenter: PhonePresenter,
    private val unblock: () -> Unit,
    private val phoneNumber: String,
    continuation: Continuation<*>?
) : suspend () -> Unit {

    override suspend fun invoke() {
        presenter.viewState.showProgress()
        // A throw from smsRequest skips every line below, so the button stays blocked and the
        // progress visible until the error handler acts.
        val data = withIO {
            (presenter.authInteractor.value as AuthInteractor).smsRequest(presenter.source, phoneNumber)
        }
        presenter.sendSmsRequest(data)
        unblock()
        presenter.viewState.hideProgress()
    }
}
