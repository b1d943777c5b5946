/*
 * Presenter for a schedule filter screen that lets the user pick services, clinics and dates and
 * shows whether matching slots exist. All filter data lives in the mutable state, which each
 * loader replaces with a copy and then pushes to the view. loadContent fetches services and
 * clinics side by side, then applyOn(FilterKind.Services) runs the dependent updates.
 * filtersByKind decides which updates follow a change to each filter, and every applyOn ends by
 * rechecking availability into filterState.
 */
package ru.fenrania.jaldenia.ui.screens.entry.schedulefilter

import android.content.Context
import com.google.gson.internal.h_2
import ru.fenrania.jaldenia.ui.common.exceptions.defaultErrorHandler
import ru.fenrania.jaldenia.ui.common.exceptions.errorHandler
import events.ContractService
import app.ext.launchUI
import app.ext.launchUIWithHandler
import app.ext.withIO
import filter.DayPartFilter
import filter.FilterStatus
import app.schedulefilter.model.ScheduleFilterParams
import app.schedulefilter.model.ScheduleFilterState
import filter.ServicesSource
import app.schedulefilter.model.UiDayPart
import app.schedulefilter.model.UiFilterResult
import app.schedulefilter.model.copy
import ui.widgets.ToggleStyle
import filter.toUiDayParts
import app.interactors.ClinicsInteractor
import app.interactors.DoctorHolder
import app.interactors.EntryInteractor
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.reflect.KFunction
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.mappers.toServiceParams
import moxy.InjectViewState
import org.koin.core.component.inject
import app.api3.PrescriptionScreen
import referral.ui.ReferralMapper
import referral.ui.UiReferral
import referrals.toServiceType
import ru.fenrania.jaldenia.domain.models.AvailableDate
import ru.fenrania.jaldenia.domain.models.ClinicData
import ru.fenrania.jaldenia.domain.models.DayPart
import ru.fenrania.jaldenia.domain.models.FullDoctorData
import ru.fenrania.jaldenia.domain.models.ReferralsListData
import ru.fenrania.jaldenia.domain.models.ScheduleReferralData
import ru.fenrania.jaldenia.domain.models.ScheduleReferralsData
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import schedule.view.SchedulingView
import appointments.UiServiceType
import app.interactors.SystemInteractor

@InjectViewState
class ScheduleFilterPresenter(@JvmField val params: ScheduleFilterParams) : BasePresenter<SchedulingView>() {

	private val filterService: EntryInteractor by inject()
	private val referralMapper: ReferralMapper by inject()
	/**
	 * Koin's inject() here yields a Lazy wrapper, so preferences and context hold lazies rather
	 * than the instances.
	 */
	@JvmField val preferences = inject<PrescriptionScreen>()
	val schedulingInteractor: ClinicsInteractor by inject()
	private val dataInteractor: DoctorHolder by inject()
	val dataSource: SystemInteractor by inject()
	private val scope2: ContractService by inject()
	@JvmField val context = inject<Context>()

	/**
	 * Referrals start empty, so loadClinics returns null until a services loader fills them;
	 * isScheduleRequired is true whenever params.referrals is non-null.
	 */
	@JvmField var state = ScheduleFilterState(
		/* specialties = */ params.specialties,
		/* doctor = */ params.doctor,
		/* referrals = */ emptyList(),
		/* depHead = */ null,
		/* clinics = */ emptyList(),
		/* dates = */ params.dates ?: emptyList(),
		/* selectedDayPart = */ DayPartFilter.DEFAULT,
		/* isScheduleRequired = */ params.referrals != null,
		/* duration = */ params.duration,
		/* isRefreshing = */ params.userChangeAllowed,
		/* filtersState = */ emptyMap()
	)

	@JvmField var referralItems: List<UiServiceType> = emptyList()
	/**
	 * Null until the first fetch in updateDates; the view receives whatever value is current, null
	 * included.
	 */
	@JvmField var availableDates: List<AvailableDate>? = null
	@JvmField var referrals: List<UiReferral> = emptyList()
	@JvmField var clinics: List<ClinicData> = emptyList()
	/**
	 * Holds one entry for each DayPart value, in the enum's order.
	 */
	@JvmField var dayParts: ArrayList<UiDayPart> = toUiDayParts(DayPart.values()) as ArrayList<UiDayPart>
	/**
	 * Replaced by a Disabled result with count 0 whenever services or dates are empty.
	 */
	@JvmField var filterState: UiFilterResult = UiFilterResult()

	// Updates to run after the given filter has changed
	private val filtersByKind: Map<FilterKind, List<KFunction<Unit>>> = mapOf(
		FilterKind.Services to listOf(::updateClinics, ::updateDates),
		FilterKind.Clinics to listOf(::updateDates),
		FilterKind.DayPart to listOf(::updateDates),
		FilterKind.Dates to emptyList(),
	)

	override fun onFirstViewAttach() {
		super.onFirstViewAttach()

		state.doctor?.let { viewState.setTitle(it.fullNameInitials) }

		// specialties must not be empty, because first() throws NoSuchElementException on an empty
		// list.
		viewState.showMessage(state.specialties.first().title)
		viewState.setRefreshing(state.isRefreshing)

		loadContent()

		// Each event from scope2 reloads the whole screen.
		subscribeUnitEvent(scope2) { loadContent() }
	}

	/**
	 * The current state is shown before loading so the screen is filled right away. On any error
	 * the view offers a retry that calls loadContent again. coroutineScope waits for both
	 * launches, and a failure in one cancels the other. initClinics may read state.referrals
	 * before the services load sets them, and then its availability filter is skipped.
	 * applyOn(Services) runs afterwards and its updateClinics narrows the list once the referrals
	 * are known.
	 */
	fun loadContent() {
		viewState.showBookingResult(state)
		viewState.showSlotDetails(filterState)
		viewState.showBookingProgress()
		launchUIWithHandler(errorHandler { viewState.showErrorWithRetry(it, ::loadContent) }) {
			coroutineScope {
				launch {
					when (params.servicesSource) {
						ServicesSource.ScheduleReferrals -> loadScheduleReferrals()
						ServicesSource.Referrals -> loadReferrals()
					}
				}
				launch { initClinics() }
			}
			applyOn(FilterKind.Services)
		}
	}

	/**
	 * Clinic ids come from the doctor's clinics when params.doctor is set. Otherwise they come
	 * from params.clinicIds when that list is non-empty, and from dataSource.get() when it is not.
	 * Example: no doctor and clinicIds [4, 7] gives [4, 7]; if loadClinics then returns clinics 7
	 * and 9, only 7 remains.
	 */
	private suspend fun initClinics() {
		if (schedulingInteractor.isCacheValid()) {
			withIO { schedulingInteractor.updateCache() }
		}

		// Only the first emission is taken, so later cache changes do not reach this presenter.
		clinics = schedulingInteractor.observeClinics().first()

		var clinicIds: List<Long> = if (params.doctor == null) {
			if (!params.clinicIds.isNullOrEmpty()) params.clinicIds else dataSource.get()
		} else {
			val doctor: FullDoctorData = withIO { dataInteractor.doctorRepository.fetchDoctor(params.doctor!!.id) }
			doctor.clinics.map { it.id }
		}

		// Keeps only the clinics where the selected services are available
		val availableIds = loadClinics()?.map { it.id }
		if (availableIds != null) {
			clinicIds = clinicIds.filter { availableIds.contains(it) }
		}

		// The result keeps the cached clinics' order, not the order of clinicIds.
		state = state.copy(clinics = clinics.filter { clinicIds.contains(it.id) })
		viewState.showBookingResult(state)
	}

	/**
	 * Only narrows the clinics already in state and never adds any back. Nothing changes when no
	 * services are chosen, because loadClinics then returns null.
	 */
	private suspend fun updateClinics() {
		launch(defaultErrorHandler(null)) {
			val availableIds = loadClinics()?.map { it.id }
			if (availableIds != null) {
				state = state.copy(clinics = state.clinics.filter { availableIds.contains(it.id) })
				viewState.showBookingResult(state)
			}
		}
	}

	/**
	 * Skipped while no services are chosen. On failure the loading flag is cleared and the
	 * previous availableDates are shown again.
	 */
	private suspend fun updateDates() {
		if (state.referrals.isNotEmpty()) {
			viewState.showAvailableDates(availableDates, true)
			launch(defaultErrorHandler { viewState.showAvailableDates(availableDates, false) }) {
				availableDates = withIO { filterService.getAvailableDates(state) }
				viewState.showAvailableDates(availableDates, false)
			}
		}
	}

	/**
	 * Referrals are sorted by ascending date before mapping. depHead is copied from params whether
	 * or not services were preselected.
	 */
	private suspend fun loadReferrals() {
		val specialtyIds = state.specialties.map { it.id }
		val data: ReferralsListData = withIO { filterService.getReferrals(specialtyIds) }

		referrals = referralMapper.toUiReferrals(data.referrals.sortedWith(compareBy { it.date }))

		val selectedServices = params.selectedServices
		if (selectedServices != null) {
			val current = state
			// When a schedule is required, every preselected service is taken without checking it
			// against the loaded list.
			state = if (current.isScheduleRequired) {
				current.copy(referrals = selectedServices.map { h_2.r(it) })
			} else {
				val selectedIds = selectedServices.map { it.id }
				val found = referrals.filter { selectedIds.contains(it.id) }.map { it.toServiceType() }
				// Not all preselected services are offered
				if (found.size < selectedIds.size) {
					val filters = current.filtersState.toMutableMap()
					filters[FilterKind.Services] = FilterStatus.Unavailable
					current.copy(filtersState = filters)
				} else {
					current.copy(referrals = found)
				}
			}
		}

		state = state.copy(depHead = params.depHead)
		viewState.showBookingResult(state)
	}

	/**
	 * Same preselection rules as loadReferrals, matched against the schedule referral items
	 * instead of the mapped referrals. A null isCommentRequired counts as false.
	 */
	private suspend fun loadScheduleReferrals() {
		val referralsData: ScheduleReferralsData = withIO {
			filterService.getScheduleReferrals(state.specialties.map { it.id })
		}

		val data = referralsData.referrals.map { referral: ScheduleReferralData ->
			UiServiceType(
				/* id = */ referral.id,
				/* signature = */ referral.type,
				/* name = */ referral.title,
				/* description = */ referral.description,
				/* hasComment = */ referral.isCommentRequired ?: false,
				/* isCreate = */ false,
				/* isMultiSelect = */ referral.isMultiSelect,
				/* isAutoSelect = */ referral.isAutoSelect,
			)
		}

		referralItems = data

		val selectedServices = params.selectedServices
		state = if (selectedServices != null) {
			val current = state
			if (current.isScheduleRequired) {
				current.copy(referrals = selectedServices.map { h_2.r(it) })
			} else {
				val selectedIds = selectedServices.map { it.id }
				val found = data.filter { selectedIds.contains(it.id) }
				// Not all preselected services are offered
				if (found.size < selectedIds.size) {
					val filters = current.filtersState.toMutableMap()
					filters[FilterKind.Services] = FilterStatus.Unavailable
					current.copy(filtersState = filters)
				} else {
					current.copy(referrals = found)
				}
			}
		} else {
			// With nothing preselected, every item flagged isAutoSelect is selected. If no item
			// has the flag, state is left unchanged.
			val autoSelectedReferral = data.filter { it.isAutoSelect }
			if (autoSelectedReferral.isNotEmpty()) state.copy(referrals = autoSelectedReferral) else state
		}

		state = state.copy(depHead = params.depHead)
		viewState.showBookingResult(state)
	}

	/**
	 * Returns null when no services are chosen, which callers treat as "no clinic filtering
	 * possible". Otherwise it queries clinics by doctor id, specialty ids and the chosen services.
	 */
	suspend fun loadClinics(): List<ClinicData>? {
		if (state.referrals.isEmpty()) return null
		val serviceIds = state.specialties.map { it.id }
		val referrals = state.referrals.map { it.toServiceParams() }
		return schedulingInteractor.repository.getFilteredClinics(state.doctor?.id, serviceIds, referrals)
	}

	/**
	 * Updates run one after another in list order, each awaited before the next. For Services that
	 * means clinics first, then dates. All four kinds are keys of filtersByKind, and availability
	 * is rechecked after the updates.
	 */
	fun applyOn(click: FilterKind) {
		launchUI {
			filtersByKind[click]?.forEach { update ->
				(update as suspend () -> Unit)()
			}
			updateFilterResult()
		}
	}

	/**
	 * Availability is only queried when both services and dates are chosen.
	 */
	private suspend fun updateFilterResult() {
		if (state.referrals.isNotEmpty() && state.dates.isNotEmpty()) {
			launch(defaultErrorHandler(null)) {
				filterState = withIO { filterService.checkAvailability(state) }
				viewState.showSlotDetails(filterState)
			}
		} else {
			filterState = UiFilterResult(ToggleStyle.Disabled, 0)
			viewState.showSlotDetails(filterState)
		}
	}

	fun onBackClick() {
		router.exit()
	}

	// Dates picked in the date picker replace the filter's dates (bit 32 clear takes them).
	fun onDatesSelected(dates: List<LocalDate>) {
		state = ScheduleFilterState.copy(state, null, null, null, null, dates, null, null, 2015)
		viewState.showBookingResult(state)
		// Dates has no dependent updates, so only availability is rechecked.
		applyOn(FilterKind.Dates)
	}

	/**
	 * Keys of filtersByKind and of state.filtersState.
	 */
	enum class FilterKind {
		Services, Clinics, DayPart, Dates;
	}

	companion object {
		/**
		 * Formats day and month only, for example 5 March as "05.03".
		 */
		@JvmField val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM")
	}
}
