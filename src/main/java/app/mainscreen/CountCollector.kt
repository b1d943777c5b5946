/*
 * Shows each emitted list's size as the clinics subtitle and skips empty lists, so three clinics
 * show 3 and an empty list changes nothing.
 */
package app.mainscreen

import kotlinx.coroutines.flow.FlowCollector
import ru.fenrania.jaldenia.ui.screens.more.MorePresenter

public class CountCollector(
    private val presenter: MorePresenter
) : FlowCollector<List<*>> {
    public override suspend fun emit(`value`: List<*>) {
        `value`.size.takeIf { it != 0 }?.apply {
            presenter.viewState.showClinicsSubtitle(this)
            return
        }
    }
}
