/*
 * Collects the presenter's searchQuery flow for as long as it emits and refilters promotionList()
 * on each query; drop(1) skips the first query the flow emits.
 */
package promotions

import kotlinx.coroutines.flow.drop
import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.promotions.PromotionsPresenter

/**
 * Follows the search query the screen sets: each non-blank query shows the promotions whose title
 * or description holds it, under the active filters (a blank query is handled by the screen).
 */
class ObservePromotionsCoroutine(
    private val presenter: PromotionsPresenter,
    continuation: Continuation<*>?
) : suspend () -> Unit {

    override suspend fun invoke() {
        presenter.searchQuery.drop(1).collect { query ->
            if (query.isNotBlank()) {
                // Matching ignores case, so the query "vit" keeps a promotion titled "Vitamins".
                // Blank queries such as "  " skip this step entirely.
                presenter.applyFilters(presenter.promotionList().filter {
                    it.title.contains(query, ignoreCase = true) || it.description.contains(query, ignoreCase = true)
                })
            }
        }
    }
}
