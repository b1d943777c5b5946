/*
 * Runs a contract-termination check through the support service and routes the user by its answer.
 * ActualContractFetcher makes the network call inside withIO. run then reads the response id: it
 * navigates to the TerminateContractDetail screen when the id is present and shows the termination
 * dialog when it is null.
 */
package app.documents2

import app.ext.withIO
import app.tasks.ClinicsListCallback
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.fenrania.jaldenia.domain.models.TerminateContractCheckActualResponse
import ru.fenrania.jaldenia.ui.screens.documents.card.DocumentCardPresenter
import terminatecontract.Id

/**
 * Coroutine for contract termination.
 * Originally in DocumentCardPresenter.onMoreAction lambda.
 */
class TerminateContractCoroutine(private val presenter: DocumentCardPresenter) {

    suspend fun run() {
        val response = withIO {
            ActualContractFetcher(presenter).run()
        }
        val id = response.id
        // A null id leaves no screen to open, so the user gets the dialog instead.
        if (id != null) {
            presenter.router.navigateTo(
                FragmentScreen(
                    "TerminateContractDetail",
                    fragmentCreator = ClinicsListCallback(Id(id), 20)
                )
            )
        } else {
            presenter.viewState.showTerminateContractDialog()
        }
    }

    /**
     * Inner coroutine for actual contract fetching.
     */
    private class ActualContractFetcher(private val presenter: DocumentCardPresenter) {

        suspend fun run(): TerminateContractCheckActualResponse {
            val service = presenter.supportInteractor.value
            val net = service.netRepository
            return net.checkTerminateContract()
        }
    }
}
