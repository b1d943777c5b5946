/*
 * Runs as a suspend block: each time it is invoked, ImportantInteractor is resolved from Koin
 * through the presenter, and id is passed on unchanged.
 */
package main.view

import app.interactors.ImportantInteractor
import org.koin.core.component.get
import ru.fenrania.jaldenia.ui.screens.main.MainPresenter

/**
 * Marks the important card a notification was opened from as read.
 */
class ImportantCardBlock(
    private val presenter: MainPresenter,
    private val id: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        presenter.get<ImportantInteractor>().read(id)
    }
}
