package zenvitra

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.prescriptions.today.ZenviTraPresenter

/**
 * Syncs marks on the IO dispatcher, then stops the refresh indicator once the sync has returned.
 */
suspend fun ZenviTraPresenter.refreshTodayMarks() {
    withIO {
        markDataSource.value.syncData()
    }
    viewState.stopRefreshing()
}
