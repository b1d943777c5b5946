/*
 * Finishes sign-up on the new-password screen. It shows progress, then sends the phone value
 * derived from userLogin, the password and the confirmation code on the IO dispatcher. It then
 * routes by flow type and hides progress.
 */
package newpassword

import app.ext.withIO
import com.google.gson.internal.h_2
import app.navigation.NavigationCommand
import app.factories.ScreenFactory
import kotlin.coroutines.Continuation
import pininput.PinInputMode
import ru.fenrania.jaldenia.ui.screens.auth.newpassword.NewPasswordPresenter

private suspend fun NewPasswordPresenter.nextClickCoroutine() {
  viewState.showProgress()
  val phone = h_2.h(userLogin)
  withIO {
    service.signUpWithCard(
      phone,
      enteredPassword,
      confirmationCode
    )
  }
  // Ordinals 0 and 1 open the PinInput screen in AUTH mode, and 2 closes the screen. Any other
  // ordinal leaves navigation unchanged.
  when (flowType.ordinal) {
    0,
    1 -> router.navigate(
      NavigationCommand("PinInput", ScreenFactory(PinInputMode.AUTH, null, 6), true)
    )
    2 -> router.close(null)
  }
  viewState.hideProgress()
}

/** [nextClickCoroutine] as the presenter launches it. */
class NextClickCoroutine(
  private val presenter: NewPasswordPresenter,
  continuation: Continuation<*>?
) : suspend () -> Unit {
  override suspend fun invoke() = presenter.nextClickCoroutine()
}
