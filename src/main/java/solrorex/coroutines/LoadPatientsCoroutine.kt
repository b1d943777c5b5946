/*
 * Returns the saved users read through the presenter's user repository.
 */
package solrorex.coroutines

import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailPresenter

suspend fun SolroRexDetailPresenter.loadPatientsCoroutine() =
    userRepository.value.getSavedUsers()
