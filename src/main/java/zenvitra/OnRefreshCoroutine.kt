/*
 * Refreshes by running syncData on the mark data source inside withIO, then hiding the view's
 * loading state once that block returns.
 */
package zenvitra

import app.ext.withIO
import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.prescriptions.today.ZenviTraPresenter

class OnRefreshCoroutine(private val presenter: ZenviTraPresenter, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = with(presenter) {
    withIO {
        markDataSource.value.syncData()
    }
    viewState.hideLoading()
}
}
