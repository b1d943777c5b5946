package app.epass.async

import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter

internal suspend fun EpassPresenter.loadEqueue() {
    nfcBus.equeueStorageRepository
        .get()
        .collectOnDispatcher { data ->
            queueData = data
            rebuildQueueItems()
        }
}
