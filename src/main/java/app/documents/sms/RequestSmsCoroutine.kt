/*
 * Requests a signing SMS by calling signDocuments with a null code, then passes the returned
 * resend time, phone and email to the presenter while progress is shown.
 */
package app.documents.sms

import app.ext.withIO
import ru.fenrania.jaldenia.domain.models.SmsRequestData
import ru.fenrania.jaldenia.ui.screens.documents.sign.sms.DocumentsSmsPresenter

data class RequestSmsCoroutine(
    private val presenter: DocumentsSmsPresenter
) : suspend () -> Unit {
    override suspend fun invoke() {
        presenter.viewState.showProgress()
        val profileResponse = withIO {
            presenter.service.value.profileNet.signDocuments(
                presenter.pages,
                null
            )
        }
        // A missing resend time becomes 0 here, whereas the code-check path requires one.
        presenter.onSmsRequestLoaded(
            SmsRequestData(
                profileResponse.resendSmsTime ?: 0,
                profileResponse.phone,
                profileResponse.email
            )
        )
        presenter.viewState.hideProgress()
    }
}
