/*
 * Handles a click on an important item by calling importantItemsRepository.read with the item's id
 * inside withIO. OnImportantClickContinuation wraps that call as a no-argument suspend block and
 * ignores its completion argument.
 */
package app.important.view

import app.ext.withIO
import ru.fenrania.jaldenia.domain.models.ImportantItemData
import ru.fenrania.jaldenia.ui.screens.home.views.important.ImportantHomePresenter

@Suppress("UNCHECKED_CAST")
suspend fun ImportantHomePresenter.onImportantClickContinuation(item: ImportantItemData) {
    // The value returned by read is discarded.
    withIO { importantItemsRepository.read(item.id) }
}

/** [onImportantClickContinuation] as the suspend block the important item click launches. */
class OnImportantClickContinuation(
    private val presenter: ImportantHomePresenter,
    private val item: ImportantItemData,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = presenter.onImportantClickContinuation(item)
}
