/*
 * Resolves PrescriptionsEventsInteractor from Koin through the presenter on each run and calls
 * generateEvents, always with null.
 */
package main.view

import app.interactors.PrescriptionsEventsInteractor
import org.koin.core.component.get
import ru.fenrania.jaldenia.ui.screens.main.MainPresenter

/**
 * Rebuilds the prescription events from storage, which hands them to the reminder alarms again.
 */
class SyncAlarmBlock(private val presenter: MainPresenter) : suspend () -> Unit {

    override suspend fun invoke() {
        presenter.get<PrescriptionsEventsInteractor>().generateEvents(null)
    }
}
