/*
 * Drives the appointment entry screen. On first attach it loads the scheduler's specialties,
 * referrals and visits and, in a separate coroutine, the personal doctor, and keeps the specialty
 * list in memory for later sorting. Search text is filtered by length and by repeats, and each new
 * search cancels the one before it, so the view gets either results or a retry prompt. Location
 * permission answers are tracked and trigger a fine-location request, and the code keeps a stored
 * tally of denials. The doctor profile and the schedule filter are opened through the router, with
 * each fragment named by its class and its parameters passed in a bundle.
 */
package ru.fenrania.jaldenia.ui.screens.entry.main

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.gson.internal.h_2
import androidx.core.os.bundleOf
import navigation.params.DoctorProfileParams
import jaldenia.entry.view.EntryParams
import jaldenia.entry.view.EntryView
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo
import ru.fenrania.jaldenia.ui.common.exceptions.withDefaultHandler
import ru.fenrania.jaldenia.ui.common.exceptions.withHandler
import app.ext.launchUIWithHandler
import app.ext.withIO
import app.interactors.DeviceInteractor
import app.interactors.EntryInteractor
import java.time.Instant
import moxy.InjectViewState
import kotlinx.coroutines.Job as t1_2
import org.koin.core.component.inject
import ru.fenrania.jaldenia.domain.models.AppointmentsOpened
import ru.fenrania.jaldenia.domain.models.AppointmentsSpecialityHelpPressed
import ru.fenrania.jaldenia.domain.models.LocationAuthorizationRequest
import ru.fenrania.jaldenia.domain.models.LocationPermissionDenies
import ru.fenrania.jaldenia.domain.models.PersonalDoctorData
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import ru.fenrania.fdocmob.R
import app.tasks.FragmentByName
import app.schedulefilter.model.ScheduleFilterParams
import appointments.search.ReferralParams

/**
 * Of params, only selectedClinicId is read here, to preselect a clinic in the schedule filter.
 */
@InjectViewState
class EntryPresenter(
        private val params: EntryParams,
) : BasePresenter<EntryView>() {

    companion object {

        const val INITIAL_VALUE = 0

        /**
         * The handlers' call of [openScheduleFilter]: a set bit of [mask] leaves its argument at
         * the default (bit 1 the doctor, bit 2 the referrals, bit 3 the starter type).
         */
        @JvmStatic
        @JvmName("proceedWithSpecialties\$default")
        fun proceedWithSpecialties(
                presenter: EntryPresenter,
                specialties: List<SpecialtyPreviewData>,
                doctor: PersonalDoctorData?,
                referrals: List<ReferralParams>?,
                starterType: Int,
                mask: Int
        ) = presenter.openScheduleFilter(
                specialties,
                if (mask and 2 != 0) null else doctor,
                if (mask and 4 != 0) null else referrals,
                if (mask and 8 != 0) 1 else starterType
        )
    }

    /** Whoever reports the screen's analytics events (the location permission answer). */
    fun eventBus() = appConfig

    /** The specialty picked in the dialog of a doctor with several: booked with that doctor. */
    fun onDoctorSpecialitySelected(specialty: SpecialtyPreviewData) =
            openScheduleFilter(listOf(specialty), selectedDoctor)

    /** The fine location was just allowed: the location is fetched now, ahead of the clinics that need it. */
    suspend fun onLocationAuthorized() {
        deviceInteractor.getLastKnownOrRequestApproximateLocation()
    }

    /** The alphabetical order switch: sorted by title when on, else in the order loaded. */
    fun onAlphabeticalOrderChanged(isAlphabetical: Boolean) {
        specialtiesFiltered = if (isAlphabetical) specialties.sortedBy { it.title } else specialties
        viewState.swapSpecialties(specialtiesFiltered)
    }

    private val entryInteractor: EntryInteractor by inject()
    private val deviceInteractor: DeviceInteractor by inject()

    /**
     * specialties keeps the loaded order so that turning alphabetical order off can restore it,
     * and specialtiesFiltered is the list the view currently shows.
     */
    private var specialties: List<SpecialtyPreviewData> = emptyList()
    private var specialtiesFiltered: List<SpecialtyPreviewData> = emptyList()
    /**
     * Set by the personal doctor load in onFirstViewAttach. It stays null when no doctor is
     * returned or the load throws, and onDoctorSpecialitySelected then passes no preselected
     * doctor.
     */
    @JvmField var selectedDoctor: PersonalDoctorData? = null

    private var lastSearchText: String = ""
    /**
     * The Job of the search in flight, cancelled before each new search so that an older result
     * cannot overwrite a newer one.
     */
    private var searchJob: t1_2? = null
    private var errorShown = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        appConfig.track(AppointmentsOpened())
        // The two loads run as separate coroutines, so a failed scheduler request does not stop
        // the doctor load. On failure both lists are reset to empty, so later sorting works on an
        // empty list.
        launchUIWithHandler(withHandler {
            specialties = emptyList()
            specialtiesFiltered = emptyList()
        }) {
            val scheduler = withIO { entryInteractor.schedulerNetRepository.getScheduler() }
            val loaded = scheduler.specialties
            specialties = loaded
            specialtiesFiltered = loaded
            viewState.showContent(scheduler.referrals, scheduler.visits, loaded)
        }
        launchUIWithHandler(withDefaultHandler()) {
            selectedDoctor = withIO { entryInteractor.getPersonalDoctor() }
            // The view is told only when a doctor exists.
            selectedDoctor?.let { viewState.setPersonalDoctor(it) }
        }
    }

    fun openDoctorProfile(doctor: PersonalDoctorData) {
        // The profile receives only the doctor's id, and the fragment, created by its class name,
        // must read it under DoctorProfileFragment.params.
        val profileParams = DoctorProfileParams(doctor.id)
        router.navigateTo(FragmentScreen("DoctorProfile") { FragmentByName("ru.fenrania.jaldenia.ui.screens.entry.doctorprofile.DoctorProfileFragment", bundleOf("DoctorProfileFragment.params" to profileParams)).create(it) })
    }

    fun showSupportHelp() {
        appConfig.track(AppointmentsSpecialityHelpPressed())
        viewState.showHelpDialog(deviceInteractor.getString(R.string.support_phone))
    }

    fun onLocationPermissionResult(isPermissionGranted: Boolean) {
        // A granted answer is tracked and followed at once by a request for fine location.
        if (isPermissionGranted) {
            appConfig.track(LocationAuthorizationRequest())
            viewState.requestFineLocationPermission()
        }
        with(entryInteractor) {
            if (isPermissionGranted) {
                // Granting clears the stored denial record, so the count starts over at the next
                // denial.
                locationPermissionRequestDeniesStorageRep.delete()
            } else {
                // Each denial stores the current time and the previous count plus one: with no
                // record the count becomes 1, and a stored count of 2 becomes 3.
                locationPermissionRequestDeniesStorageRep.save(
                        LocationPermissionDenies(
                                lastRequestTimeMs = Instant.now().toEpochMilli(),
                                denyCount = (locationPermissionRequestDeniesStorageRep.get()?.denyCount ?: 0) + 1
                        )
                )
            }
        }
    }

    fun onSearchTextChanged(text: CharSequence?) {
        // Runs on every call, even when the text is unchanged and the method returns early.
        viewState.scrollToTop()
        val condition = text?.toString().orEmpty()
        // Repeated text is skipped, but after an error the same text passes, which lets the
        // prompt's retry send it again.
        if (condition == lastSearchText && !errorShown) return
        lastSearchText = condition
        searchJob?.cancel(null)

        // On failure the view shows a prompt whose retry calls this method again with the same
        // text, and errorShown lets that call past the repeat check.
        searchJob = launchUIWithHandler(withHandler { errorInfo: ErrorInfo ->
            viewState.showLocationPrompt(errorInfo) { onSearchTextChanged(text) }
            errorShown = true
        }) {
            errorShown = false
            // Search needs at least three characters: "ca" only toggles search visibility off and
            // hides the content, while "car" sends a request.
            viewState.toggleSearchVisibility(condition.length >= 3)

            if (condition.length < 3) {
                viewState.hideContent()
                return@launchUIWithHandler
            }
            // The empty state and the search block are shown before the request returns, and an
            // empty result hides the search block again.
            viewState.showEmptyState()
            viewState.showSearch()
            // Only the typed text is sent, and the other four arguments are null.
            val result = withIO { entryInteractor.schedulerNetRepository.searchScheduler(condition, null, null, null, null) }
            if (result.isEmpty) viewState.hideSearch() else viewState.showSearchData(result)
        } as t1_2
    }

    fun openScheduleFilter(
            scheduleFilterSpecialties: List<SpecialtyPreviewData>,
            personalDoctor: PersonalDoctorData? = null,
            referralCode: List<ReferralParams>? = null,
            starterType: Int = 1,
            withoutUserChange: Boolean = true
    ) {
        // Each specialty and the optional doctor are converted one to one into the filter's own
        // parameter types.
        val chosenSpecialities = scheduleFilterSpecialties.map { h_2.q(it) }
        val preselectedDoctorParams = personalDoctor?.let { h_2.o(it) }
        // A clinic id from the screen params becomes a one-element list, and with none the filter
        // gets null rather than an empty list.
        val preselectedClinicIds = params.selectedClinicId?.let { listOf(it) }
        val filterParams = ScheduleFilterParams(
                /* chosenSpecialities = */ chosenSpecialities,
                /* preselectedDoctor = */ preselectedDoctorParams,
                /* preselectedClinicIds = */ preselectedClinicIds,
                /* referralCodes = */ referralCode, null, null, null,
                /* starterSpecialityType = */ starterType, null,
                /* withoutUserChange = */ withoutUserChange,
        )
        // The filter fragment is created by its class name and must read its parameters under the
        // filterParams key.
        router.navigateTo(FragmentScreen("ScheduleFilter") { FragmentByName("ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterFragment", bundleOf("filterParams" to filterParams)).create(it) })
    }
}
