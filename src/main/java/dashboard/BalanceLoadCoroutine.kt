/*
 * Collects the balance cache into the balance presenter: the upstream runs through flowOnIO, and
 * every non-null emission updates the presenter's fields and then its screen.
 */
package dashboard

import app.ext.flowOnIO
import app.interactors.BalanceInteractor
import ru.fenrania.jaldenia.ui.screens.balance.main_new.NewBalancePresenter
import kotlin.coroutines.Continuation

/**
 * Suspends for as long as the balance cache keeps emitting: each non-null ProductsData becomes the
 * presenter's operations and products (which the row taps look up) and the screen's content.
 */
internal suspend fun loadBalance(presenter: NewBalancePresenter) {
    (presenter.cacheManager.value as BalanceInteractor).balanceStorageRep.get()
        .flowOnIO()
        .collect { products ->
            if (products != null) {
                // Null emissions are skipped, so the last shown content and lists stay until a
                // non-null value arrives.
                presenter.operations = products.operations
                presenter.products = products.products
                presenter.viewState.setStateContent(products)
            }
        }
}

/** [loadBalance] as NewBalancePresenter launches it. */
class BalanceLoadCoroutine(
    private val presenter: NewBalancePresenter,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    /**
     * Completes only when the cache flow completes or the coroutine is cancelled.
     */
    override suspend fun invoke() = loadBalance(presenter)
}
