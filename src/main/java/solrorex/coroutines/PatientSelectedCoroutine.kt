/*
 * Reloads users, then refreshes the presenter state with no argument.
 */
package solrorex.coroutines

import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailPresenter

suspend fun SolroRexDetailPresenter.patientSelectedCoroutine() {
    loadUsers()
    updateState(null)
}
