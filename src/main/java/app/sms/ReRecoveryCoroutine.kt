/*
 * Asks again for a recovery SMS by calling authRecover with the session id passed through h, the
 * first name and the birth date. The converted result is given to onSmsRequested.
 */
package app.sms

import app.ext.withIO
import com.google.gson.internal.h_2.h
import ru.fenrania.jaldenia.ui.screens.auth.sms.SmsPresenter

class ReRecoveryCoroutine(
    private val presenter: SmsPresenter
) {

    suspend operator fun invoke() {
        presenter.viewState.showProgress()
        val token = h(presenter.sessionId)
        val data = withIO {
            presenter.getSession().authNetRepository.authRecover(
                token,
                presenter.firstName,
                presenter.birthDate
            )
        }
        // If the call above throws, hideProgress is skipped.
        presenter.onSmsRequested(data.toSmsRequestData())
        presenter.viewState.hideProgress()
    }

}
