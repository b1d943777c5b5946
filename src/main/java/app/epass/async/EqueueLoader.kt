package app.epass.async

import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter

internal suspend fun EpassPresenter.loadEqueue() {
    nfcBus.equeueStorageRepository
        .get()
        .collect { data ->
            queueData = data
            rebuildQueueItems()
        }
}

/** The presenter's call form: [loadEqueue] as a suspend block. */
fun EqueueLoader(presenter: EpassPresenter): suspend () -> Unit = { presenter.loadEqueue() }
