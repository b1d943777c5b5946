/*
 * Fetches the termination contract on the IO dispatcher, keeps it in the presenter's
 * feedbackDocument and copies its phone, comment and edit and save flags into state; without a
 * document, the phone is prefilled from the current user.
 */
package terminate.contract

import app.ext.withIO
import request.RequestStatus
import terminatecontract.copy
import ru.fenrania.jaldenia.domain.models.FeedbackDocument
import ru.fenrania.jaldenia.domain.models.TerminateContractData
import ru.fenrania.jaldenia.ui.screens.more.requests.terminate.detail.TerminateContractDetailPresenter

suspend fun TerminateContractDetailPresenter.loadContentCoroutine() {
  // Local copy so the null check smart-casts.
  val dependencies = dependencies
  if (dependencies != null) {
    val document: FeedbackDocument = withIO {
      contractRepository.netRepository.getTerminateContract().toFeedbackDocument()
    }
    feedbackDocument = document
    // Unknown status ids fall back to the first kind
    val status = RequestStatus.fromServer(document.status)
    // Any other data kind leaves state unchanged.
    val data = document.data as? TerminateContractData
    if (data != null) {
      state = state.copy(
        phone = data.phone,
        comment = data.comment,
        onEdit = !(document.readOnly),
        onSave = status in listOf(RequestStatus.NEW, RequestStatus.IN_WORK),
        isExisting = true
      )
    }
  }
  if (feedbackDocument == null) {
    val phone = withIO {
      // Keeps the last 10 characters, so a 12-character phone drops its first two; a missing user
      // or phone gives null, turned to empty below.
      feedbackRepository.getCurrentUser()?.phone?.takeLast(10)
    }
    state = state.copy(phone = phone.orEmpty())
  }
  updateState { it.copy(show = feedbackDocument == null) }
}

/** The content load as the presenter's launch block. */
class LoadContentCoroutine(private val presenter: TerminateContractDetailPresenter, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Unit {
  override suspend fun invoke() = presenter.loadContentCoroutine()
}
