/*
 * Runs in a fixed order: the loading state first, then the fetch inside withIO, then the store
 * into promotionsData, then filtering. A failed fetch throws out of invoke before promotionsData
 * changes, so the previous data stays.
 */
package promotions

import app.ext.withIO
import app.interactors.ServicesInteractor
import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.promotions.PromotionsPresenter

/** Loads the promotions with their filters, keeps them in the presenter and shows them filtered. */
class LoadPromotionsCoroutine(
    private val presenter: PromotionsPresenter,
    continuation: Continuation<*>?
) : suspend () -> Unit {

    override suspend fun invoke() {
        presenter.viewState.showLoadingState()
        // The delegate's value is cast to ServicesInteractor; any other type throws
        // ClassCastException.
        val data = withIO { (presenter.`filterStore$delegate`.value as ServicesInteractor).getPromotions() }
        presenter.promotionsData = data
        presenter.applyFilters(presenter.promotionList())
    }
}
