package app.epass.async

import ru.fenrania.jaldenia.domain.models.EpassData
import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter

/**
 * Opens the door for the scanned code; errors propagate to the caller.
 */
suspend fun openDoorCoroutine(presenter: EpassPresenter, code: String) = presenter.nfcBus.epassNetRepository.fetchEpassByNfc(code)

/** The presenter's call form: [openDoorCoroutine] as a suspend block. */
fun OpenDoorCoroutine(presenter: EpassPresenter, code: String): suspend () -> EpassData =
    { openDoorCoroutine(presenter, code) }
