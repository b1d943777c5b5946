/*
 * A limited view gets a dedicated contract-required state by also implementing
 * NeedServiceContractView; otherwise showLoading stands in for that state.
 */
package ru.fenrania.jaldenia.ui.common.mvp.limited

import repositories.ServiceContractRepository
import views.LimitedByServiceContractView

// LimitedByServiceContractPresenter's calls under the names its view and repository declare.

/**
 * The limited screens show their contract-required layout in showNeedServiceContract where their
 * view declares it under that name (the name of the view states' command), else in showLoading.
 */
fun LimitedByServiceContractView.showServiceContractRequired() =
    if (this is NeedServiceContractView) showNeedServiceContract() else showLoading()

/** A limited view whose showLoading is its progress and whose contract-required state is showNeedServiceContract. */
interface NeedServiceContractView {
    fun showNeedServiceContract()
}

/**
 * Passes null through, so callers must treat null, meaning no stored user, apart from false.
 */
suspend fun ServiceContractRepository.hasServiceContract(): Boolean? = checkUserHasServiceContract()
