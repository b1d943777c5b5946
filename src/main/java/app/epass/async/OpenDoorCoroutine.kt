package app.epass.async

import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter

/**
 * Opens the door for the scanned code; errors propagate to the caller.
 */
suspend fun openDoorCoroutine(presenter: EpassPresenter, code: String) = presenter.nfcBus.epassNetRepository.openDoor(code)
