/*
 * Checks the entered SMS code against the current session and routes by the presenter's flow type.
 * Registration and reset flows open NewPassword with the token that smsCheck returns. Adding a
 * profile launches AddProfileCoroutine, and an error there hides the progress.
 */
package app.sms

import ru.fenrania.jaldenia.ui.common.exceptions.errorHandlerWith
import app.ext.launchUIWithHandler
import app.ext.withIO
import app.ui.auth.FlowType
import com.google.gson.internal.h_2.h
import ru.fenrania.jaldenia.ui.screens.auth.sms.SmsPresenter
import ru.fenrania.fdocmob.R
import kotlin.coroutines.Continuation

class CheckSmsCoroutine(
    private val presenter: SmsPresenter,
    private val smsCode: String,
    continuation: Continuation<*>?
) : suspend () -> Unit {

    override suspend fun invoke() {
        presenter.viewState.showProgress()
        val token = h(presenter.sessionId)
        // smsCheck runs through withIO. Its result becomes the smsToken given to NewPassword, or
        // the smsCode given to AddProfileCoroutine.
        val smsToken = withIO { presenter.getSession().smsCheck(token, smsCode) }

        if (presenter.sessionId == null) {
            presenter.messenger.showError(null, R.string.exception_unknown)
        } else when (presenter.authStep) {
            // From Settings the spent code's screen gives way to the new password, whose close returns to Settings.
            FlowType.PASSWORD_RESET_IN_SETTINGS -> presenter.router.replaceScreen(NewPassword(presenter.authStep, presenter.sessionId, smsToken))
            FlowType.REGISTRATION,
            FlowType.PASSWORD_RESET -> presenter.router.navigate(
                NewPassword(presenter.authStep, presenter.sessionId, smsToken)
            )
            FlowType.ADD_PROFILE -> {
                val phone = presenter.sessionId
                // A null userId throws IllegalArgumentException before anything is launched,
                // because AddProfileCoroutine parses userId again.
                requireNotNull(presenter.userId) { "cardNumber is required" }
                presenter.launchUIWithHandler(presenter.errorHandlerWith { presenter.viewState.hideProgress() }) {
                    AddProfileCoroutine(
                        presenter = presenter,
                        password = phone,
                        smsCode = smsToken
                    ).invoke()
                }
            }
        }

        // This runs on every path that does not throw, including ADD_PROFILE once
        // launchUIWithHandler returns.
        presenter.viewState.hideProgress()
    }

}
