package ru.fenrania.jaldenia.ui.common.mvp.limited

import repositories.ServiceContractRepository
import views.LimitedByServiceContractView

// LimitedByServiceContractPresenter's calls under the names its view and repository declare.

/** The limited screens show their contract-required layout in showLoading. */
fun LimitedByServiceContractView.showServiceContractRequired() = showLoading()

suspend fun ServiceContractRepository.hasServiceContract(): Boolean? = checkUserHasServiceContract()
