/*
 * Submits a service request form by showing progress, passing the text and the promotion to
 * setPromotion inside withIO, then showing success.
 */
package app.services.request

import app.ext.withIO
import app.interactors.ServicesInteractor
import app.interactors.setPromotion
import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.services.form.ServiceRequestFormPresenter

class ServiceSendContinuation(private val presenter: ServiceRequestFormPresenter, private val text: String, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        presenter.viewState.showProgressState()
        // If the repository value is not a ServicesInteractor, the cast throws and success is
        // never shown.
        withIO { (presenter.repository.value as ServicesInteractor).api.setPromotion(text, presenter.promotion) }
        presenter.viewState.showSuccessState()
    }
}
