/*
 * Requests an SMS code for the current flow. Registration with full personal data goes to
 * registration. Any other case calls requestSms with the user id and the session id passed through
 * h. The result is given to onSmsRequested between showing and hiding the progress.
 */
package app.sms

import app.ext.withIO
import app.ui.auth.FlowType
import com.google.gson.internal.h_2.h
import ru.fenrania.jaldenia.ui.screens.auth.sms.SmsPresenter

class RequestSmsCoroutine(
    private val presenter: SmsPresenter
) {

    suspend operator fun invoke() {
        presenter.viewState.showProgress()
        val token = h(presenter.sessionId)
        val data = withIO {
            when (presenter.authStep) {
                // The registration call is used only when patronymic, lastName, gender and
                // birthDate are all non-null. snils is not checked. Otherwise the code falls back
                // to requestSms.
                FlowType.REGISTRATION -> if (
                    presenter.patronymic != null
                    && presenter.lastName != null
                    && presenter.gender != null
                    && presenter.birthDate != null
                ) {
                    presenter.getSession().registration(
                        presenter.patronymic!!,
                        presenter.lastName!!,
                        presenter.snils,
                        presenter.gender!!,
                        presenter.sessionId,
                        presenter.birthDate!!
                    )
                } else {
                    // userId!! throws NullPointerException when userId is null.
                    presenter.getSession().requestSms(presenter.userId!!, token)
                }
                else -> presenter.getSession().requestSms(presenter.userId!!, token)
            }
        }
        presenter.onSmsRequested(data)
        presenter.viewState.hideProgress()
    }

}
