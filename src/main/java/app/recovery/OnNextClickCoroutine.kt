/*
 * Shows progress, sends the phone, password and birth date to the auth repository on the IO
 * context, then opens the SMS reset screen with the converted result and hides progress.
 */
package app.recovery

import app.ext.withIO
import app.navigation.SmsPasswordResetScreen
import app.navigation.NavigationCommand
import com.google.gson.internal.h_2
import ru.fenrania.jaldenia.ui.screens.auth.recovery.RecoveryPresenter

suspend fun RecoveryPresenter.onNextClick() {
    viewState.showProgress()

    val requestPhone = h_2.h(phone)

    val authRecoveryData = withIO {
        authInteractor.repository.authRecover(requestPhone, password, birthDate!!)
    }

    val resultData = authRecoveryData.toSmsRequestData()

    val currentDate = birthDate

    // The birth date is read again after the request, and navigation happens only if it is still
    // non-null.
    if (currentDate != null) {
        val navigationData = SmsPasswordResetScreen(phone, resultData, password, currentDate)
        val commandToNavigate = NavigationCommand("SmsByPersonalData", navigationData, true)
        router.navigate(commandToNavigate)
    }

    viewState.hideProgress()
}
