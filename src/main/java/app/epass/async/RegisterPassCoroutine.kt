/*
 * Registers the given pass ids against a scanned code through the presenter's network repository.
 * RegisterPassCoroutine wraps the call as a suspend block that returns EpassesData.
 */
package app.epass.async

import ru.fenrania.jaldenia.domain.models.EpassesData
import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter

/**
 * Failures from registerPasses reach the caller unchanged.
 */
suspend fun registerPassCoroutine(presenter: EpassPresenter, code: String, passIds: List<Long>) = presenter.nfcBus.epassNetRepository.registerPasses(code, passIds)

/** The presenter's call form: [registerPassCoroutine] as a suspend block. */
fun RegisterPassCoroutine(presenter: EpassPresenter, code: String, passIds: List<Long>): suspend () -> EpassesData =
    { registerPassCoroutine(presenter, code, passIds) }
