/*
 * Fetches a healthcare program again, keeps only the presenter's services whose type is a key in
 * the fetched services, and shows the result. LoadServicesContinuation runs this load as a suspend
 * block.
 */
package app.healthcare

import app.api.HealthcareDataSource
import app.interactors.HealthcareInteractor
import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.healthcare.detail.HealthcareDetailPresenter

private suspend fun HealthcareDetailPresenter.loadServices() {
    viewState.showServicesLoading()
    // The extension below sends this fetch to the data source's fetchProgram with the current
    // program's id.
    val tmpProgram = healthcareInteractor.healthcareRepository.loadProfileHealthcare(program.id)
    categoryServices = tmpProgram.services
    val services = program.services.filter {
        categoryServices.containsKey(it.serviceType)
    }
    // The presenter's program is replaced with the filtered copy, so showListsContent and later
    // reads see only the matching services.
    program = program.copy(services = services)
    viewState.hideServiceLoading()
    viewState.showListsContent(program)
}

/** The presenter's interactor, resolved by its lazy value. */
private val HealthcareDetailPresenter.healthcareInteractor get() = interactor.value as HealthcareInteractor

private suspend fun HealthcareDataSource.loadProfileHealthcare(id: Long) = fetchProgram(id)

/** The services load the presenter launches on its first view attach. */
class LoadServicesContinuation(private val presenter: HealthcareDetailPresenter, completion: Continuation<Unit>?) : suspend () -> Unit {
    override suspend fun invoke() = presenter.loadServices()
}
