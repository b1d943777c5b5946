/*
 * Fetches the user's service contract type id and, when one exists, refreshes the auth flag and
 * asks the view to request signing.
 */
package app.primary.presenter

import ru.fenrania.jaldenia.ui.screens.primary.PrimaryPresenter

class ServiceContractCheck(private val presenter: PrimaryPresenter) : suspend () -> Unit {
    override suspend fun invoke() {
        val typeId = presenter.repository.getUserServiceContractTypeId()
        // A null id ends the check with no state change.
        if (typeId != null) {
            presenter.authFlag.refresh()
            presenter.viewState.requestServiceContractSignAction(typeId)
        }
    }
}
