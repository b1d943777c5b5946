/*
 * Drives the appointment search list. On first attach it subscribes reloadContent to the reload
 * and error event sources, shows the hint and title, and starts loading. A load reads the user's
 * location, then queries free appointments using the params and the current filter. It then either
 * shows an empty-result dialog or builds the list items off the main thread and groups the doctor
 * rows under date headers. The filter is built lazily from the params, and the click handlers
 * delegate to reference objects bound to this presenter, which read its public fields.
 */
package ru.fenrania.jaldenia.ui.screens.entry.appointments

import android.location.Location
import app.appointments.AppointmentsView
import app.appointments.FormatterDependencies
import ru.fenrania.jaldenia.ui.common.exceptions.errorHandler
import events.ContractService
import events.ErrorEvents
import app.ext.launchUIWithHandler
import app.ext.withIO
import app.interactors.DeviceInteractor
import app.interactors.EntryInteractor
import app.interactors.LocationResult
import app.appointment.AppointmentDateItem
import app.appointment.DoctorItem
import app.appointment.TimeSlotSelection
import java.time.format.DateTimeFormatter
import moxy.InjectViewState
import org.koin.core.component.inject
import app.appointments.BuildAppointmentItemsLambda
import ru.fenrania.jaldenia.domain.models.AvailableDate
import ru.fenrania.jaldenia.domain.models.DayPart
import ru.fenrania.jaldenia.domain.models.FreeAppointmentsData
import ru.fenrania.jaldenia.domain.models.ServiceParams
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsFragment.ButtonStyle
import ru.fenrania.fdocmob.R
import filter.toUiDayParts
import app.schedulefilter.model.DayPartMapping
import app.api3.PrescriptionScreen
import appointments.search.AppointmentListItem
import appointments.search.AppointmentsFilter
import appointments.search.AppointmentsParams
import appointments.search.ShiftSlot
import app.appointments.ClearPendingBookingLambda
import app.appointments.OnClinicClickReference
import app.appointments.OnClinicFilterClickReference
import app.appointments.OnDateFilterClickReference
import app.appointments.OnDatesSelectedReference
import app.appointments.OnDayPartFilterClickReference
import app.appointments.OnDoctorClickReference
import app.appointments.OnEmptyOkClickReference
import app.appointments.OnNextButtonClickReference
import app.appointments.OnTimeClickReference
import app.appointments.loadAvailableDates
import java.time.LocalDate
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo

@InjectViewState
class AppointmentsPresenter(
    @JvmField val params: AppointmentsParams,
) : BasePresenter<AppointmentsView>() {

    val appointmentsInteractor by inject<EntryInteractor>()
    private val resourceProvider by inject<DeviceInteractor>()

    /** The name the references and GetLocationResult read the device interactor by. */
    val resources get() = resourceProvider
    /**
     * This field uses = rather than by, so it holds Koin's Lazy and not the resolved object, and
     * readers must go through .value; the same holds for api3Tracker.
     */
    @JvmField val selectionStore = inject<FormatterDependencies>()
    @JvmField val api3Tracker = inject<PrescriptionScreen>()
    private val reloadEvents by inject<ContractService>()
    private val errorEvents by inject<ErrorEvents>()

    /**
     * Formats a date such as March 5 as "05.03".
     */
    @JvmField val dateFormatter = DateTimeFormatter.ofPattern("dd.MM")
    /**
     * Built on first read. Clinic ids from the params also update the clinic button label; dates
     * and day part are copied only when the params carry them, otherwise the AppointmentsFilter
     * defaults stay.
     */
    val defaultFilter by lazy {
        AppointmentsFilter().apply {
            params.clinicIds?.let { clinics ->
                clinicIds = clinics
                updateClinicFilterLabel(clinics)
            }
            params.dates?.let { selectedDates = it }
            params.dayPart?.let { dayPart = DayPartMapping.toUiDayPart(it) }
        }
    }

    /**
     * Assigned only by showAppointments, so reading it before the first non-empty load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiItems: List<AppointmentListItem>

    @JvmField var availableDates: List<AvailableDate>? = null
    @JvmField var selectedDate: TimeSlotSelection? = null
    /**
     * Overwritten by every load response, including empty ones.
     */
    @JvmField var defaultDuration: Int? = null

    /**
     * Starts with every DayPart value converted for the UI.
     */
    @JvmField var dayParts = ArrayList(toUiDayParts(DayPart.values()))

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        subscribeUnitEvent(reloadEvents, ::reloadContent)
        subscribeUnitEvent(errorEvents, ::reloadContent)

        // first() throws NoSuchElementException if the params carry no specialties.
        viewState.showHint(params.specialties.first().title)
        params.doctor?.let { viewState.setTitle(it.fullNameInitials) }

        reloadContent()
    }

    /**
     * With no clinics the default label is shown with DISABLED style; with three clinics the text
     * comes from getString(3) with ACTIVE style. Both go to the view's showTimeFilterText.
     */
    fun updateClinicFilterLabel(clinics: List<Long>) {
        val (title, style) = when {
            clinics.isEmpty() -> {
                resourceProvider.getString(R.string.appointments_filter_text_clinic) to ButtonStyle.DISABLED
            }

            else -> {
                resourceProvider.resourcesRepository.getString(clinics.size) to ButtonStyle.ACTIVE
            }
        }

        viewState.showTimeFilterText(title, style)
    }

    /**
     * Each call builds a new reference bound to this presenter. These private wrappers are the
     * lambdas handed to every DoctorItem.
     */
    private fun onTimeClick(slot: TimeSlotSelection) {
        OnTimeClickReference(this).invoke(slot)
    }

    private fun onClinicClick(item: ShiftSlot) {
        OnClinicClickReference(this).invoke(item)
    }

    private fun onDoctorClick(item: AppointmentListItem.DoctorItem) {
        OnDoctorClickReference(this).invoke(item)
    }

    fun loadAppointments() {
        // If any step fails, the handler shows an error dialog whose action is reloadContent, so
        // the user can retry the whole load.
        launchUIWithHandler(
            errorHandler { error ->
                viewState.showDialog(error, ::reloadContent)
            }
        ) {
            viewState.showLoading()

            // Fetched before the network call so the item builder can take the location into
            // account; it may be null.
            val location = getUserLocation()

            val result = withIO {
                appointmentsInteractor.schedulerNetRepository.getFreeAppointments(
                    params.specialties.map { it.id },
                    params.referrals.map { ServiceParams(it.id, it.type) },
                    params.doctor?.id,
                    // The filter starts from the params' clinics, dates and day part; the screen's buttons replace them.
                    defaultFilter.clinicIds,
                    defaultFilter.selectedDates,
                    defaultFilter.dayPart.dayPart.dataNumber,
                    if (params.movingAppointmentId != null) params.duration else null
                )
            }

            defaultDuration = result.duration

            // On an empty result the list is not rebuilt, so uiItems keeps its previous value, and
            // the dialog's OK action is OnEmptyOkClickReference.
            if (result.isEmpty()) {
                viewState.showDialog(
                    ErrorInfo(NoSuchElementException(), messageRes = R.string.entry_empty_appointments_error_desc),
                    OnEmptyOkClickReference(this) as () -> Unit
                )
            } else {
                // Entries with empty schedules are removed before the items are built.
                val uiModels = result.clearQuantsWithEmptySchedules()
                showAppointments(uiModels, location)
            }

            // Reached on both branches; when an exception is thrown, the error handler runs
            // instead.
            viewState.showProgress(false)
        }
    }

    /**
     * Starts two independent coroutines, so the appointments and the available dates load
     * concurrently. A failure in the dates load goes to ClearPendingBookingLambda, not to the
     * retry dialog.
     */
    fun reloadContent() {
        loadAppointments()
        launchUIWithHandler(
            errorHandler(ClearPendingBookingLambda(this) as (ErrorInfo) -> Unit)
        ) {
            loadAvailableDates()
        }
    }

    private suspend fun showAppointments(measurements: FreeAppointmentsData, location: Location?) {
        // The builder runs on the IO dispatcher, and its untyped result is cast to the item list.
        uiItems = withIO { BuildAppointmentItemsLambda(this, measurements, location, null).invokeSuspend(Unit) as List<AppointmentListItem> }

        viewState.showEmptyState()

        val stickyHeaderItems = ArrayList<DoctorItem>()
        var prevDateItem: AppointmentDateItem? = null

        // Each doctor row is attached to the date header that precedes it
        uiItems.forEach { item ->
            when (item) {
                is AppointmentListItem.DateItem -> {
                    prevDateItem = AppointmentDateItem(item)
                }

                is AppointmentListItem.DoctorItem -> {
                    // Doctor rows that come before any date header are dropped. For [Doctor A,
                    // Date 1, Doctor B, Doctor C], A is skipped and B and C both get Date 1 as
                    // their header.
                    if (prevDateItem != null) {
                        stickyHeaderItems.add(
                            DoctorItem(
                                item,
                                { onTimeClick(it) },
                                { onClinicClick(it) },
                                { onDoctorClick(it) },
                                prevDateItem!!
                            ).apply {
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

    // The members the fragment calls; their bodies are the bound references of app.appointments.
    fun onDatesSelected(dates: List<LocalDate>) {
        OnDatesSelectedReference(this).invoke(dates)
    }

    fun onDayPartFilterClick() {
        OnDayPartFilterClickReference(this).invoke()
    }

    fun onDateFilterClick() {
        OnDateFilterClickReference(this).invoke()
    }

    fun onClinicFilterClick() {
        OnClinicFilterClickReference(this).invoke()
    }

    fun onNextClick() {
        OnNextButtonClickReference(this).invoke()
    }

    /**
     * Tries the last known location first and falls back to an approximate request on IO. It
     * returns null if neither yields a location.
     */
    private suspend fun getUserLocation(): Location? {
        val locationResult = resourceProvider.getLastKnownLocation()

        return if (locationResult.hasLocation()) {
            (locationResult as? LocationResult.Success)?.location
        } else {
            val requestLocationResult = withIO { resourceProvider.requestApproximateLocation() }

            if (requestLocationResult.hasLocation()) {
                requestLocationResult.location
            } else {
                null
            }
        }
    }

    companion object {
        /** Read (and unused) by the clinic and doctor click references. */
        const val RELOAD_FLAG = 0
    }
}
