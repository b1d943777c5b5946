package newpassword

import app.ext.withIO
import com.google.gson.internal.h_2
import app.navigation.NavigationCommand
import params.PinInputParams
import pininput.PinInputMode
import ru.fenrania.jaldenia.ui.screens.auth.newpassword.NewPasswordPresenter

private suspend fun NewPasswordPresenter.nextClickCoroutine() {
  viewState.showLoading()
  val phone = h_2.h(userLogin)
  withIO {
    service.signUpWithCard(
      phone = phone,
      password = enteredPassword,
      verificationCode = confirmationCode
    )
  }
  // Ordinals 0 and 1 open PIN input, 2 closes the screen, and any other value does not navigate.
  when (recoveryParams.ordinal) {
    0,
    1 -> router.navigate(
      NavigationCommand("PinInput", PinInputParams(PinInputMode.AUTH, null, 6), true)
    )
    2 -> router.close(null)
  }
  // Reached only if sign-up did not throw.
  viewState.hideLoading()
}
