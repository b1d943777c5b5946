/*
 * A suspending callable that, when invoked, asks the presenter's session store to sync its data.
 */
package app.primary.presenter

import ru.fenrania.jaldenia.ui.screens.primary.PrimaryPresenter

class PrescriptionsUpdate(private val presenter: PrimaryPresenter) : suspend () -> Unit {
    override suspend fun invoke() {
        presenter.sessionStore.syncData()
    }
}
