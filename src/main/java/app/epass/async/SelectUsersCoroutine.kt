/*
 * Registers a selected pass, or refreshes the NFC state when no pass was chosen. The result is
 * exposed as a suspend block.
 */
package app.epass.async

import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter

suspend fun selectUsersCoroutine(passId: String?, presenter: EpassPresenter) {
    // A null passId, for example after a cancelled selection, leads only to the state refresh.
    if (passId != null) {
        presenter.registerPass(passId)
    } else {
        presenter.updateNfcState()
    }
}

/** The presenter's call form: [selectUsersCoroutine] as a suspend block. */
fun SelectUsersCoroutine(passId: String?, presenter: EpassPresenter): suspend () -> Unit =
    { selectUsersCoroutine(passId, presenter) }
