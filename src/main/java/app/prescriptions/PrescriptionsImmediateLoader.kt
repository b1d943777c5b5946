/*
 * Shows prescriptions once from direct reads, then re-renders from live flows for as long as
 * collection runs.
 */
package app.prescriptions

import app.ext.withIO
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.fenrania.jaldenia.ui.screens.home.views.prescriptions.PrescriptionsHomePresenter

// Loads today's events and marks for the current patient, shows them, then keeps showing combined updates.
internal suspend fun PrescriptionsHomePresenter.prescriptionsImmediateLoader() {
    // The patient id must be read first because today's events are fetched for it.
    val currentPid = withIO { markInteractor.value.getCurrentPid() }
    val events = withIO {
        cacheInteractor.value.getTodayEvents(currentPid)
    }
    val marks = withIO { getInteractor().getMarks() }

    val eventContext = events to marks
    renderPrescriptions(eventContext)

    // distinctUntilChanged skips repeated equal pairs, which avoids redundant renders.
    combine(eventsFlow, stateHolder) { updatedEvents, updatedMarks -> updatedEvents to updatedMarks }
        .distinctUntilChanged()
        .collect { renderPrescriptions(it) }
}
