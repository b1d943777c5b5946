/*
 * Shows the balance from each emitted products value on the More view, ignoring a null value or
 * null balance so the shown balance stays as it was.
 */
package app.mainscreen

import kotlinx.coroutines.flow.FlowCollector
import ru.fenrania.jaldenia.domain.models.ProductsData
import ru.fenrania.jaldenia.ui.screens.more.MorePresenter

public class BalanceCollector(
    private val presenter: MorePresenter
) : FlowCollector<ProductsData?> {
    public override suspend fun emit(`value`: ProductsData?) {
        `value`?.balance?.apply {
            presenter.viewState.showBalance(this)
            return
        }
    }
}
