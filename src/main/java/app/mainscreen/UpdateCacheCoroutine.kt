/*
 * Refreshes balance, clinic and promotion data one after another, and the class wraps this as a
 * suspend lambda for the presenter.
 */
package app.mainscreen

import ru.fenrania.jaldenia.ui.screens.more.MorePresenter
import kotlin.coroutines.Continuation
import app.interactors.ServicesInteractor
import app.interactors.ClinicsInteractor
import app.interactors.BalanceInteractor

/**
 * The calls run in order, so an exception in any one of them stops the calls after it, and the
 * promotions result is discarded.
 */
internal suspend fun updateCache(presenter: MorePresenter) {
    (presenter.profileSource.value as BalanceInteractor).updateCache()
    (presenter.privilegeRepository.value as ClinicsInteractor).updateCache()
    (presenter.clinicRepository.value as ServicesInteractor).getPromotions()
}

/** [updateCache] as MorePresenter launches it. */
class UpdateCacheCoroutine(
    private val presenter: MorePresenter,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = updateCache(presenter)
}
