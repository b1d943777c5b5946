package app.mainscreen

import app.ext.flowOnIO
import ru.fenrania.jaldenia.ui.screens.more.MorePresenter

/**
 * Suspends for as long as the storage flow keeps emitting, pushing each non-null balance to the
 * view.
 */
internal suspend fun loadBalance(presenter: MorePresenter) {
    flowOnIO(
        flow = presenter.profileSource.storageRep.get()
    )
        .collect(BalanceCollector(presenter = presenter))
}
