package app.epass.async

import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter

/**
 * Registers the given pass ids against the scanned code in one request.
 */
suspend fun registerPassCoroutine(presenter: EpassPresenter, code: String, passIds: List<Long>) = presenter.nfcBus.epassNetRepository.registerPass(code, passIds)
