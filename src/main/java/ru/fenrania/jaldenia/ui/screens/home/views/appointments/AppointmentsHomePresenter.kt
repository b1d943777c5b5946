/*
 * Drives the appointments section of the home screen. The base presenter runs refreshData in a
 * cancellable job: it watches the stored appointments, sorts them by date, maps them to calendar
 * items and sends them to the view. It also calls updateCacheCallbackIO when the cache should be
 * reloaded. On first attach this class reloads the active user's appointments cache in the
 * background. Click callbacks either open view dialogs or navigate through the router; the clinic
 * tap picks its target screen from the result of isCompleted().
 */
package ru.fenrania.jaldenia.ui.screens.home.views.appointments

import ui.appointments.home.AppointmentListMapper
import ui.appointments.home.AppointmentsHomeListener
import ui.appointments.home.UiAppointmentItem
import app.appointments.cancel.AppointmentDateComparator
import app.appointments.cancel.AppointmentsHomeView as AppointmentsHomeView2
import app.checklist.SectionCompletionTracker
import app.fennotia.ClinicSelection
import app.tasks.ClinicsListCallback
import com.github.terrakok.cicerone.androidx.FragmentScreen
import navigation.params.DoctorProfileParams
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling
import app.ext.flowOnIO
import app.ext.launchUIWithHandler
import app.ext.withIO
import app.interactors.HomeInteractor
import moxy.InjectViewState
import org.koin.core.component.get
import app.api3.PrescriptionScreen
import ru.fenrania.jaldenia.domain.models.AppointmentsCardMapTap
import ru.fenrania.jaldenia.domain.models.AppointmentsCardTapType
import ru.fenrania.jaldenia.domain.models.ClinicData
import ru.fenrania.jaldenia.domain.models.PersonalDoctorData
import ru.fenrania.jaldenia.ui.screens.home.views.base.BaseHomeViewPresenter
import callbacks.MapClinicsCallback

@InjectViewState
class AppointmentsHomePresenter : BaseHomeViewPresenter<AppointmentsHomeView2>(),
    AppointmentsHomeListener {
    /**
     * Resolved from Koin on first access and shared by the first-attach reload, refreshData and
     * updateCacheCallbackIO.
     */
    val cacheRepository by lazy { get<HomeInteractor>() }
    private val featureFlags by lazy { get<PrescriptionScreen>() }
    private val calendarMapper by lazy { get<AppointmentListMapper>() }
    override val sectionType = SectionCompletionTracker.Section.APPOINTMENTS

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs after super.onFirstViewAttach, so the base has already subscribed to events and
        // started the data collection before this reload is launched; failures go to the default
        // handler.
        launchUIWithHandler(this, ErrorHandling.defaultHandler(this)) {
            withIO { cacheRepository.updateActiveUserAppointmentsCache() }
        }
    }

    override fun onItemClick(item: UiAppointmentItem) {
        viewState.showServices(item.appointment.referrals)
    }

    override fun onDoctorClick(doctor: PersonalDoctorData) {
        val screen = FragmentScreen(
            "DoctorProfile", true,
            MapClinicsCallback(DoctorProfileParams(doctor.id), 19)
        )
        router.navigateTo(screen)
    }

    override fun onChangeClick(item: UiAppointmentItem) {
        viewState.showChangeDialog("${item.appointment.specialty.title}, ${item.formattedDateTime}", item)
    }

    override fun onClinicClick(clinic: ClinicData) {
        // The tap is logged before navigation, so it is recorded whichever screen is opened.
        appConfig.logEvent(AppointmentsCardMapTap(AppointmentsCardTapType.MAIN))
        val selection = ClinicSelection.SingleClinic(clinic.id)
        // When isCompleted() is true the clinic opens on the map screen, otherwise on the clinics
        // list; both get the same single-clinic selection.
        val screen = if (featureFlags.isCompleted()) {
            FragmentScreen(
                "MapClinics", true,
                MapClinicsCallback(selection, 15)
            )
        } else {
            FragmentScreen(
                "ClinicsList", true,
                ClinicsListCallback(selection, 21)
            )
        }
        router.navigateTo(screen)
    }

    override suspend fun refreshData() {
        // Collects each emission until the job is cancelled by the base class's
        // resubscribeToCache, so this call only returns once the flow ends.
        cacheRepository.appointmentsStorage.observeAll()
            .flowOnIO()
            .collect {
                // An empty list leaves the view on the loading state rather than an empty list; it
                // stays there until a non-empty emission arrives.
                if (it.isEmpty().not()) {
                    val calendarItems = calendarMapper.buildItems(
                        it.sortedWith(AppointmentDateComparator())
                    )
                    // The calendar gets every mapped item, while the content list keeps only the
                    // UiAppointmentItem entries from the same mapping.
                    val items = calendarItems.filterIsInstance<UiAppointmentItem>()
                    viewState.setAppointmentsCalendarItems(calendarItems)
                    viewState.showContent(items)
                } else {
                    viewState.showLoading()
                }
            }
    }

    /**
     * Called by the base presenter's updateCache; the reload runs on the IO dispatcher.
     */
    override suspend fun updateCacheCallbackIO() {
        withIO { cacheRepository.updateActiveUserAppointmentsCache() }
    }
}
