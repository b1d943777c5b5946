/*
 * Delegates wholly to the presenter's checkSessionTimeout, always passing false; the check itself
 * is done there.
 */
package main.view

import ru.fenrania.jaldenia.ui.screens.main.MainPresenter

/**
 * On each session start, asks for the review dialog when its interval has passed.
 */
class SessionObserverBlock(private val presenter: MainPresenter) : suspend () -> Unit {

    override suspend fun invoke() {
        presenter.checkSessionTimeout(false)
    }
}
