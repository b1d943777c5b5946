/*
 * Requests a password-reset SMS for the session user and then navigates to the SMS screen with the
 * returned data. ResetPasswordCoroutine wraps this as a suspend block.
 */
package app.settings.coroutines

import app.ext.withIO
import app.interactors.AuthInteractor
import app.tasks.SmsRequestTask
import app.ui.auth.FlowType
import app.navigation.NavigationCommand
import kotlin.coroutines.Continuation
import com.google.gson.internal.h_2
import ru.fenrania.jaldenia.domain.models.SmsRequestData
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import ru.fenrania.jaldenia.ui.screens.settings.SettingsPresenter

suspend fun onResetPasswordClick(presenter: SettingsPresenter) {
    // Both lookups throw if there is no session id or no session user, and this happens before any
    // SMS is requested.
    val e1: Long = SettingsPresenter.resolveAccountRepository(presenter).getCurrentSessionId()!!
    val user = SettingsPresenter.resolveAccountRepository(presenter).getSessionUser()!!
    val f = h_2.h(user.phone)
    val data: SmsRequestData = withIO {
        val value = presenter.preferences.value as AuthInteractor
        // The session id is passed as a string as the first argument to requestSms. The same
        // string also goes into the task below.
        val resendTime = e1.toString()
        value.requestSms(resendTime, f)
    }
    val base: BasePresenter<*> = presenter
    val router = base.router
    val s1 = e1.toString()
    val e2 = SmsRequestTask(FlowType.PASSWORD_RESET_IN_SETTINGS, f, data, s1)
    router.navigateTo(NavigationCommand("SmsByCardNumber", e2, true))
}

/** [onResetPasswordClick] as the reset password button launches it. */
class ResetPasswordCoroutine(
    private val presenter: SettingsPresenter,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = onResetPasswordClick(presenter)
}
