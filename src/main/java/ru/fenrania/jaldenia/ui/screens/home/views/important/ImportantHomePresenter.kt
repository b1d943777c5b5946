/*
 * Feeds the home screen's important section from a cached flow of items. Refreshes run in the
 * background on first attach, on each resume and on every connection monitor event. Only
 * refreshData pushes results to the view: it drops expired items and empty today's prescriptions,
 * then sorts the rest by priority. Click handlers route appointment, clinic and doctor taps to
 * dialogs or navigation.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.important

import ui.appointments.home.AppointmentListMapper
import ui.appointments.home.AppointmentsHomeListener
import ui.appointments.home.UiAppointmentItem
import app.fennotia.ClinicSelection
import dates.parseZonedDateTime as parseDateTime
import device.DeviceInfoRepository
import navigation.params.DoctorProfileParams
import ru.fenrania.jaldenia.ui.common.exceptions.errorHandler
import app.ext.launchIOWithHandler
import app.ext.withIO
import app.checklist.SectionCompletionTracker as HomeSections
import app.important.view.ImportantView
import app.important.view.PriorityComparator
import app.interactors.HomeInteractor
import app.interactors.ImportantInteractor
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import app.mapper.DataMapper
import moxy.InjectViewState
import navigation.ScreenIds
import ru.fenrania.jaldenia.domain.models.AppointmentsCardMapTap
import ru.fenrania.jaldenia.domain.models.AppointmentsCardTapType
import ru.fenrania.jaldenia.domain.models.ClinicData
import ru.fenrania.jaldenia.domain.models.DeepLinkType
import ru.fenrania.jaldenia.domain.models.PersonalDoctorData
import ru.fenrania.jaldenia.ui.screens.home.views.base.BaseHomeViewPresenter

@InjectViewState
class ImportantHomePresenter : BaseHomeViewPresenter<ImportantView>(), AppointmentsHomeListener {

    /**
     * Delegated, so Koin is queried on first read; every refresh path and the cache flow go
     * through this one instance.
     */
    val importantItemsRepository: ImportantInteractor by lazy(ImportantRepositoryProvider(this))

    /**
     * Kept as the Lazy itself rather than a delegate, so resolution waits until a caller reads
     * value.
     */
    val preferencesRepository: Lazy<HomeInteractor> = lazy(PreferencesProvider(this))

    private val connectionMonitor: DeviceInfoRepository by lazy(ConnectionMonitorProvider(this))

    override val sectionType = HomeSections.Section.IMPORTANT

    /**
     * Suspends until the refresh finishes in the IO context, unlike refresh, which launches and
     * returns at once.
     */
    override suspend fun updateCacheCallbackIO() {
        withIO {
            importantItemsRepository.refreshImportant()
        }
    }

    val profileRepository: Lazy<AppointmentListMapper> = lazy(ProfileRepositoryProvider(this))

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Each unit event from the device info repository reloads the items, the same as a resume
        // does.
        subscribeUnitEvent(connectionMonitor) { refresh() }

        refresh()
    }

    /**
     * Nothing is returned here; fetched items reach the view only through the flow collected in
     * refreshData.
     */
    fun refresh() {
        launchIOWithHandler(errorHandler()) {
            importantItemsRepository.refreshImportant()
        }
    }

    /** Called by HomeFragment each time the screen comes back; reloads the important items. */
    fun onResume() = refresh()

    /**
     * collect suspends for as long as the flow emits, and each emission is filtered and rendered
     * on its own.
     */
    override suspend fun refreshData() {
        val data = importantItemsRepository.getImportantsCacheFlowForCurrentPid()
        data.collect {
            if (it.isEmpty()) {
                viewState.showLoading()
            } else {
                // Cut to midnight today in the system zone, so anything expiring later than that
                // midnight is kept, e.g. an item expiring at 09:00 today still shows at 15:30.
                val zonedNow = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
                // A null badge count counts as zero, so a today's-prescriptions item with null
                // badges is dropped; if every item is dropped, an empty list is shown, not the
                // loader.
                val result = it.filter { item ->
                    val badges = item.badges ?: DEFAULT_INDEX
                    // today's prescriptions are only shown while they still have badges
                    val isEmptyTodayPrescriptions =
                        item.deeplink?.value == DeepLinkType.PRESCRIPTIONS_TODAY && badges <= 0
                    !isEmptyTodayPrescriptions && parseDateTime(item.expireAt)
                        .isAfter(zonedNow)
                }

                viewState.showImportant(result.sortedWith(PriorityComparator()))
            }
        }
    }


    override fun onClinicClick(clinic: ClinicData) {
        appConfig.logEvent(AppointmentsCardMapTap(AppointmentsCardTapType.MAIN))

        router.navigateTo(
            ScreenIds.mapClinics(
                ClinicSelection.SingleClinic(clinic.id)
            )
        )
    }

    override fun onChangeClick(item: UiAppointmentItem) {
        val subject = item.appointment.specialty.title

        // The dialog title joins specialty and formatted time with a comma; the item itself is
        // passed along too.
        viewState.showDialogAppointmentChange(
            "$subject, ${item.formattedDateTime}",
            item
        )
    }

    override fun onDoctorClick(doctor: PersonalDoctorData) {
        router.navigateTo(
            ScreenIds.doctorProfile(
                DoctorProfileParams(doctor.id)
            )
        )
    }

    override fun onItemClick(item: UiAppointmentItem) {
        viewState.showServices(item.appointment.referrals)
    }
}
