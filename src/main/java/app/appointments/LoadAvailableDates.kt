package app.appointments

import app.ext.withIO
import ru.fenrania.jaldenia.domain.models.ServiceParams
import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsPresenter

suspend fun AppointmentsPresenter.loadAvailableDates() {
    // Explicit params win over defaultFilter for clinics, dates and day part; specialties and
    // services are sent as given, with pin always null.
    schedulerData = withIO {
        // Network call runs on the IO dispatcher; returned days are mapped to AvailableDate before
        // assignment to schedulerData.
        appointmentsInteractor.value.schedulerNetRepository.getDaysData(
            spids = params.specialties.map { specialty -> specialty.id },
            services = params.services.map { service -> ServiceParams(service.id, service.type) },
            did = params.doctor?.id,
            cids = params.clinicIds ?: defaultFilter.clinicIds,
            dates = params.dates ?: defaultFilter.dates,
            dpid = params.dayPart?.dataNumber ?: defaultFilter.defaults.dayPart.dataNumber,
            pin = null,
        )
    }.days.map { it.toAvailableDate() }
}
