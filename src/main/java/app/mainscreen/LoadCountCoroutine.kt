/*
 * Counts the observed clinics and passes each count to CountCollector, and the class wraps this as
 * a suspend lambda for the presenter.
 */
package app.mainscreen

import ru.fenrania.jaldenia.ui.screens.more.MorePresenter
import kotlin.coroutines.Continuation
import app.interactors.ClinicsInteractor

/**
 * Collects on the caller's context, since no dispatcher switch is applied here, and suspends until
 * the clinic flow completes.
 */
internal suspend fun loadClinicsCount(presenter: MorePresenter) {
    (presenter.privilegeRepository.value as ClinicsInteractor).observeClinics()
        .collect(CountCollector(presenter = presenter))
}

/** [loadClinicsCount] as MorePresenter launches it. */
class LoadCountCoroutine(
    private val presenter: MorePresenter,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = loadClinicsCount(presenter)
}
