/*
 * Suspends until resources.executeLocationOperation runs an ApproximateLocationRequestAction built
 * from those same resources, then returns its LocationResult.
 */
package app.appointments

import app.interactors.ApproximateLocationRequestAction
import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsPresenter

suspend fun AppointmentsPresenter.getLocationResult(): LocationResult =
    resources.executeLocationOperation(ApproximateLocationRequestAction(resources))
