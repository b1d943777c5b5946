package terminate.contract

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.more.requests.terminate.detail.TerminateContractDetailPresenter

suspend fun TerminateContractDetailPresenter.saveCoroutine() {
  withIO {
    // A null id is passed when no document was loaded.
    getContractRepository().netRepository.saveTerminateContract(feedbackDocument?.id, state.phone, state.comment)
  }
  viewState.close()
}
