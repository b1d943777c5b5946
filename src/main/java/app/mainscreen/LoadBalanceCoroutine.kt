/*
 * Streams the stored balance into the More view through BalanceCollector, with the class wrapping
 * the call as a suspend lambda for the presenter.
 */
package app.mainscreen

import app.ext.flowOnIO
import ru.fenrania.jaldenia.ui.screens.more.MorePresenter
import kotlin.coroutines.Continuation
import app.interactors.BalanceInteractor

/**
 * Suspends until the storage flow completes, and the cast throws ClassCastException unless
 * profileSource holds a BalanceInteractor.
 */
internal suspend fun loadBalance(presenter: MorePresenter) {
    (presenter.profileSource.value as BalanceInteractor).balanceStorageRep.get()
        .flowOnIO()
        .collect(BalanceCollector(presenter = presenter))
}

/** [loadBalance] as MorePresenter launches it. */
class LoadBalanceCoroutine(
    private val presenter: MorePresenter,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = loadBalance(presenter)
}
