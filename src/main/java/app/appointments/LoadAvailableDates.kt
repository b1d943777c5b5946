/*
 * Replaces the appointments presenter's availableDates with the scheduler days fetched inside
 * withIO for its current params, keeping only each day's date and count.
 */
package app.appointments

import app.ext.withIO
import ru.fenrania.jaldenia.domain.models.AvailableDate
import ru.fenrania.jaldenia.domain.models.ServiceParams
import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsPresenter

suspend fun AppointmentsPresenter.loadAvailableDates() {
    availableDates = withIO {
        // Any filter missing from params falls back to defaultFilter, and the doctor may stay
        // null.
        appointmentsInteractor.schedulerNetRepository.getSchedulerDays(
            params.specialties.map { specialty -> specialty.id },
            params.referrals.map { service -> ServiceParams(service.id, service.type) },
            params.doctor?.id,
            params.clinicIds ?: defaultFilter.clinicIds,
            params.dates ?: defaultFilter.selectedDates,
            params.dayPart?.dataNumber ?: defaultFilter.dayPart.dayPart.dataNumber,
            null,
        )
    }.days.map { AvailableDate(it.day, it.count) }
}
