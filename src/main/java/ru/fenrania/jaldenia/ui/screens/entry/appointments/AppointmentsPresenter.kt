package ru.fenrania.jaldenia.ui.screens.entry.appointments

import android.location.Location
import app.appointments.AppointmentsView
import appointments.TimeSlotSelectionStore
import ru.fenrania.jaldenia.ui.common.exceptions.errorHandler
import events.ContractService
import events.ErrorEvents
import app.ext.launchUIWithHandler
import app.ext.withIO
import app.interactors.DeviceInteractor
import app.interactors.EntryInteractor
import app.interactors.LocationResult
import app.appointment.AppointmentDateItem
import items.DoctorItem
import app.appointment.TimeSlotSelection
import java.time.format.DateTimeFormatter
import moxy.InjectViewState
import org.koin.core.component.inject
import recycler.ListRow
import ru.fenrania.jaldenia.domain.models.AvailableDate
import ru.fenrania.jaldenia.domain.models.DayPart
import ru.fenrania.jaldenia.domain.models.FreeAppointmentsData
import ru.fenrania.jaldenia.domain.models.ServiceParams
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsFragment.ButtonStyle
import ru.fenrania.fdocmob.R
import schedulefilter.toUiDayParts
import app.api3.PrescriptionScreen
import appointments.search.AppointmentListItem
import appointments.search.AppointmentsFilter
import appointments.search.AppointmentsParams

@InjectViewState
class AppointmentsPresenter(
    private val params: AppointmentsParams,
) : BasePresenter<AppointmentsView>() {

    private val appointmentsInteractor by inject<EntryInteractor>()
    private val resourceProvider by inject<DeviceInteractor>()
    private val selectionStore by inject<TimeSlotSelectionStore>()
    private val tracker by inject<PrescriptionScreen>()
    private val reloadEvents by inject<ContractService>()
    private val errorEvents by inject<ErrorEvents>()

    private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM")
    /**
     * Built lazily, so the clinic label is only pushed to the view when the filter is first used
     * in a request, which happens after the view is attached.
     */
    private val defaultFilter by lazy {
        AppointmentsFilter().apply {
            params.clinicIds?.let { clinics ->
                clinicIds = clinics
                updateClinicFilterLabel(clinics)
            }
        }
    }

    private lateinit var uiItems: List<AppointmentListItem>

    private var availableDates: List<AvailableDate>? = null
    private var selectedDate: TimeSlotSelection? = null
    private var duration: Int? = null

    private var dayParts = toUiDayParts(DayPart.values())

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Both reload events and error events trigger a full reload.
        subscribeUnitEvent(reloadEvents, ::reloadContent)
        subscribeUnitEvent(errorEvents, ::reloadContent)

        // Expects at least one specialty; first() throws on an empty list.
        viewState.showHint(params.specialties.first().name)
        params.doctor?.let { viewState.setTitle(it.fullNameInitials) }

        reloadContent()
    }

    fun updateClinicFilterLabel(clinics: List<Long>) {
        val (title, style) = when {
            clinics.isEmpty() -> {
                resourceProvider.getString(R.string.appointments_filter_text_clinic) to ButtonStyle.DISABLED
            }

            else -> {
                resourceProvider.resourcesRepository.formatClinicCount(clinics.size) to ButtonStyle.ACTIVE
            }
        }

        viewState.showTimeFilterText(title, style)
    }

    private fun onTimeClick(slot: TimeSlotSelection) {
        selectedDate = slot
    }

    private fun onClinicClick(item: AppointmentListItem.ClinicItem) {
        loadAppointments()
    }

    private fun onDoctorClick(item: AppointmentListItem.DoctorItem) {
        loadAppointments()
    }

    fun loadAppointments() {
        launchUIWithHandler(
            errorHandler { error ->
                viewState.showDialog(error, ::reloadContent)
            }
        ) {
            viewState.showLoading()

            val location = getUserLocation()

            val result = withIO {
                appointmentsInteractor.schedulerNetRepository.getFreeAppointments(
                    specialtyIds = params.specialties.map { it.id },
                    services = params.referrals.map { ServiceParams(it.id, it.type) },
                    doctorId = params.doctor?.id,
                    clinicIds = params.clinicIds ?: defaultFilter.clinicIds,
                    dates = params.dates ?: defaultFilter.selectedDates,
                    dayPart = (params.dayPart ?: defaultFilter.dayPart.dayPart).dataNumber,
                    movingId = if (params.movingAppointmentId != null) params.duration else null
                )
            }

            duration = result.duration

            // An empty result shows a dialog whose only action closes the screen, so no list is
            // rendered.
            if (result.isEmpty) {
                errorView.showErrorDialog(
                    description = R.string.entry_empty_appointments_error_desc,
                    buttonText = null,
                    buttonCallback = { viewState.close() }
                )
            } else {
                // Schedule quanta with empty schedules are removed before building the list.
                val uiModels = result.clearQuantsWithEmptySchedules()
                showAppointments(uiModels, location)
            }

            // Reached only when no exception is thrown; on a failure the error handler shows the
            // dialog instead.
            viewState.showProgress(false)
        }
    }

    fun reloadContent() {
        // Appointments and available dates load in two separate coroutines. A failure in the dates
        // request only resets the slot selection and shows no dialog.
        loadAppointments()
        launchUIWithHandler(
            errorHandler { selectionStore.selection.reset() }
        ) {
            // Stays null until this request succeeds, and keeps its previous value if the request
            // fails.
            availableDates = withIO { appointmentsInteractor.getAvailableDates(params) }
        }
    }

    private suspend fun showAppointments(measurements: FreeAppointmentsData, location: Location?) {
        uiItems = withIO { measurements.associateWithLocation(location, dateFormatter) }

        viewState.showEmptyState()

        val stickyHeaderItems = ArrayList<ListRow>()
        // Stays null until the first date row arrives, so doctor rows listed before any date row
        // are dropped.
        var prevDateItem: AppointmentDateItem? = null

        // Each doctor row is attached to the date header that precedes it
        uiItems.forEach { item ->
            when (item) {
                is AppointmentListItem.DateItem -> {
                    prevDateItem = AppointmentDateItem(item)
                }

                is AppointmentListItem.DoctorItem -> {
                    if (prevDateItem != null) {
                        stickyHeaderItems.add(
                            DoctorItem(
                                item,
                                { onTimeClick(it) },
                                { onClinicClick(it) },
                                { onDoctorClick(it) },
                                prevDateItem!!
                            ).apply {
                                // The same date item is passed to the constructor and also set as
                                // the header, so every doctor row under one date shares a single
                                // header object.
                                header = prevDateItem
                            }
                        )
                    }
                }

                else -> Unit
            }
        }

        viewState.showShifts(stickyHeaderItems)
    }

    private suspend fun getUserLocation(): Location? {
        val locationResult = resourceProvider.getLastKnownLocation()

        // Tries the cached location first and requests a fresh location only when none is cached.
        // Returns null when neither gives a location, so the list is built without location data.
        return if (locationResult.hasLocation()) {
            (locationResult as? LocationResult.Success)?.location
        } else {
            val requestLocationResult = withIO { resourceProvider.requestCurrentLocation() }

            if (requestLocationResult.hasLocation()) {
                requestLocationResult.getLocationOrNull()
            } else {
                null
            }
        }
    }
}
