package app.primary.presenter

import ru.fenrania.jaldenia.ui.screens.primary.PrimaryPresenter

class ResetTimerCollector(private val presenter: PrimaryPresenter) : suspend () -> Unit {
    /**
     * Never returns while the flow keeps emitting, so run it in a cancellable scope.
     */
    override suspend fun invoke() {
        // Clears the debug tap counter each time the timer value reaches zero
        presenter.timer.collect {
            if (it == 0) {
                presenter.debugTapCount = 0
            }
        }
    }
}
