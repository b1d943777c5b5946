/*
 * Runs presenter work only for users with a service contract. launchWithServiceContractCheck runs
 * its block through launchWithHandler with a handler built by serviceContractErrorHandler. A
 * missing contract is thrown as UserHasNotServiceContractException, and that handler turns it into
 * the view's contract-required state.
 */
package ru.fenrania.jaldenia.ui.common.mvp.limited

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo
import ru.fenrania.jaldenia.ui.common.exceptions.createErrorHandler
import org.koin.core.component.inject
import app.ext.launchWithHandler
import repositories.ServiceContractRepository
import ru.fenrania.jaldenia.domain.models.exceptions.UserHasNotServiceContractException
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import views.LimitedByServiceContractView

/**
 * Presenter for screens that are available only to users with a service contract.
 */
abstract class LimitedByServiceContractPresenter<View : LimitedByServiceContractView> : BasePresenter<View>() {

  private val serviceContractRepository: ServiceContractRepository by inject()

  /** Shows the "no service contract" state for [UserHasNotServiceContractException], otherwise passes the error on. */
  fun serviceContractErrorHandler(onError: ((ErrorInfo) -> Unit)?) = createErrorHandler {
    // The loading indicator is hidden for every error, before the exception type is checked.
    viewState.hideLoading()
    if (it.throwable is UserHasNotServiceContractException) {
      viewState.showServiceContractRequired()
    } else {
      onError?.invoke(it)
    }
  }

  fun launchWithServiceContractCheck(checkContract: Boolean = true, block: () -> Unit) {
    // The empty onError lambda means that any other error only hides loading and shows nothing
    // else.
    launchWithHandler(serviceContractErrorHandler {}) {
      if (checkContract && serviceContractRepository.hasServiceContract() == false) {
        throw UserHasNotServiceContractException()
      }
      block()
    }
  }
}
