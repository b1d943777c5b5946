/*
 * Sends the termination contract with the loaded document's id, or null when none was loaded, plus
 * the phone and comment from state, then shows the success dialog.
 */
package terminate.contract

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.more.requests.terminate.detail.TerminateContractDetailPresenter

suspend fun TerminateContractDetailPresenter.saveCoroutine() {
  withIO {
    contractRepository.netRepository.sendTerminateContract(feedbackDocument?.id, state.phone, state.comment)
  }
  // Reached only if the send returns without throwing.
  viewState.showSuccessDialog()
}

/** The save as the launch block PhoneValidationAction starts. */
class SaveCoroutine(private val presenter: TerminateContractDetailPresenter, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Unit {
  override suspend fun invoke() = presenter.saveCoroutine()
}
