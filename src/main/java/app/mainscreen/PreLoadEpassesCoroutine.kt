/*
 * Refreshes the active epasses and then the active equeue inside withIO, and the class wraps this
 * as a suspend lambda for the presenter.
 */
package app.mainscreen

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.more.MorePresenter
import kotlin.coroutines.Continuation
import app.interactors.EpassInteractor

internal suspend fun preLoadEpasses(presenter: MorePresenter) {
    // The two updates run in sequence, so the equeue update starts only after the epasses update
    // returns and is skipped if it throws.
    withIO { 
        (presenter.settingsStore.value as EpassInteractor).updateActiveEpasses()
        (presenter.settingsStore.value as EpassInteractor).updateActiveEqueue()
    }
}

/** [preLoadEpasses] as MorePresenter launches it. */
class PreLoadEpassesCoroutine(
    private val presenter: MorePresenter,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = preLoadEpasses(presenter)
}
