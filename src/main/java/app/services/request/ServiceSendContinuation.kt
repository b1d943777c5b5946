package app.services.request

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.services.form.ServiceRequestFormPresenter

class ServiceSendContinuation(private val presenter: ServiceRequestFormPresenter, private val text: String) {
    suspend fun invokeSuspend() {
        presenter.viewState.showLoading()
        // Loading is hidden only once the request returns without throwing.
        withIO { presenter.repository.value.requestRepository.sendRequest(text, presenter.promotion) }
        presenter.viewState.hideLoading()
    }
}
