package app.healthcare

import ru.fenrania.jaldenia.ui.screens.healthcare.detail.HealthcareDetailPresenter

private suspend fun HealthcareDetailPresenter.loadServices() {
    viewState.showServicesLoading()
    val tmpProgram = healthcareInteractor.repository.loadProfileHealthcare(program.id)
    categoryServices = tmpProgram.services
    // Keeps only program services whose type appears in the loaded category map; the rest are
    // dropped from the shown program.
    val services = program.services.filter {
        categoryServices.containsKey(it.serviceType)
    }
    program = program.copy(services = services)
    viewState.hideServiceLoading()
    viewState.showListsContent(program)
}
