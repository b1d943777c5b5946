/*
 * Sends a healthcare message by showing loading, calling sendMessage with the text and the
 * presenter's params inside withIO, hiding loading, then posting ContractsMessageSent.
 */
package app.healthcare.message

import app.ext.withIO
import ru.fenrania.jaldenia.domain.models.ContractsMessageSent
import ru.fenrania.jaldenia.ui.screens.healthcare.message.HealthcareMessagePresenter

class SendMessageContinuation(private val presenter: HealthcareMessagePresenter, private val text: String) {
    suspend fun invokeSuspend() {
        presenter.viewState.showLoading()
        withIO { presenter.lazyService.value.healthcareRepository.sendMessage(text, presenter.params) }
        // If sendMessage throws, loading is not hidden and nothing is posted.
        presenter.viewState.hideLoading()
        presenter.appConfig.post(ContractsMessageSent())
    }
}
