/*
 * Runs a schedule search filter screen where the user picks services or directions, clinics, dates
 * and a day part, then presses an action button. The presenter drives the screen through the
 * SchedulingView callbacks. showBookingResult renders the whole filter state into the select
 * buttons, the show* methods open choice dialogs filled with presenter data, and
 * showAvailableDates refreshes an open date picker. Clicks wired in onViewReady go through action
 * objects, and date selections go to presenter.onDatesSelected. A BetterViewAnimator switches
 * between full-screen progress, the content container and a full-screen error.
 */
package ru.fenrania.jaldenia.ui.screens.entry.schedulefilter

import android.content.res.ColorStateList
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import appointments.UiServiceType
import app.search.BaseFragment
import app.search.Checkable
import androidx.core.os.bundleOf
import choicedialog.ChooseListDialog
import com.kizitonwose.calendarview.CalendarView
import datepicker2.DatePickerDayBinder
import app.ui.delegates.DirectionChooseFragment
import app.entry.params.EntryRequestParams
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo
import formatting.formatServiceList
import app.measurement.AppHelpers
import java.time.LocalDate
import moxy.presenter.InjectPresenter
import referral.ui.UiReferral
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.domain.models.AvailableDate
import ru.fenrania.jaldenia.ui.common.views.ActionButton
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView
import ru.fenrania.jaldenia.ui.common.views.ErrorText
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import ru.fenrania.jaldenia.ui.common.views.SelectButton
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator
import ru.fenrania.jaldenia.ui.common.views.usertopcard.UserProfileTopCardView
import ru.fenrania.jaldenia.ui.screens.entry.appointments.datepicker.AppointmentDatePickerSheetDialogFragment
import ru.fenrania.jaldenia.ui.screens.entry.requestdialog.EntryRequestDialogFragment
import app.schedulefilter.model.ScheduleFilterParams
import app.schedulefilter.model.ScheduleFilterState
import app.schedulefilter.model.UiDayPart
import app.schedulefilter.model.UiFilterResult
import schedule.view.OpenAppointmentsAction
import schedule.view.OpenClinicsAction
import schedule.view.SchedulingView
import schedule.view.ShowChoicesAction
import schedule.view.ShowDatePickerAction
import schedule.view.ShowDayPartAction
import app.norrora.NorroRaDialogFragment
import app.ui.MainToolbarHelper
import receipt.ui.bindActionClick
import receipt.ui.bindClick
import receipt.ui.getColor

class ScheduleFilterFragment : BaseFragment(), SchedulingView, Checkable {

    companion object {
        const val DAY_PART_DIALOG_TAG = "daypartDialog"
        /**
         * Both formatters are passed together to AppHelpers.formatDateRanges when the dates button
         * is bound.
         */
        val startFormatter = AppHelpers.toDateTimeFormatter(11)
        val endFormatter = AppHelpers.toDateTimeFormatter(10)
    }

    override fun getLayoutId() = R.layout.fragment_schedule_filter

    /**
     * Created on first use and then reused, so showClinics overwrites its items, subtitle and
     * selection before every show.
     */
    private val servicesDialog by lazy {
        NorroRaDialogFragment().also { it.listener = DoctorsFilterCallbacks(this) }
    }

    private val directionsDialog by lazy {
        DirectionChooseFragment().also {
            it.listener = ServicesFilterCallbacks(this)
        }
    }

    /**
     * One instance is shared by showCalendar, showAvailableDates and the selection callback set in
     * onViewReady, so data pushed by any of them lands on the same sheet.
     */
    private val datePickerDialog by lazy {
        AppointmentDatePickerSheetDialogFragment()
    }

    /**
     * Single-choice dialog for day parts: labels come from DayPartLabelMapper and picks are
     * reported to DayPartFilterCallbacks bound to this fragment.
     */
    private val timeAdapter by lazy {
        ChooseListDialog<UiDayPart>().apply {
            setItemLabel(
                DayPartLabelMapper(this)
            )
            listener = DayPartFilterCallbacks(this@ScheduleFilterFragment)
        }
    }

    /**
     * Read lazily from the arguments under "filterParams". It throws if the arguments are absent
     * or the value is missing or of another type.
     */
    val filterParams by lazy {
        requireArguments().getSerializable("filterParams") as ScheduleFilterParams
    }

    /**
     * Assigned by the generated binder's bind, so it can only be used after Moxy has attached the
     * presenter.
     */
    @InjectPresenter
    lateinit var presenter: ScheduleFilterPresenter

    override fun showBookingProgress() {
        requireView().findViewById<BetterViewAnimator>(R.id.schedule_filter_content_view_animator)!!
            .setVisibleChildId(
                requireView().findViewById<ProgressBar>(R.id.schedule_filter_fullscreen_progress)!!.id
            )
    }

    override fun showCalendar(availableDates: List<AvailableDate>?, selectedDates: List<LocalDate>) {
        // Skips the call while the sheet is already showing, so a second request cannot show it
        // twice; the data is only set on a fresh show.
        if (!datePickerDialog.isVisible) {
            datePickerDialog.availableDates = availableDates
            datePickerDialog.initialSelectedDates = selectedDates
            datePickerDialog.show(childFragmentManager, "date_picker_dialog")
        }
    }

    override fun onViewReady() {
        // Toolbar navigation goes to presenter.onBackClick, the same path canLoadMore takes.
        requireView().findViewById<MainToolbar>(R.id.schedule_filter_toolbar)!!.apply {
            setNavigationAction(presenter::onBackClick)
            MainToolbarHelper.addCallMenuItem(this)
        }

        requireView().findViewById<UserProfileTopCardView>(R.id.schedule_filter_user_top_card_view)!!.setSingleVisible(false)
        // The top card gets this fragment's mvpDelegate and child fragment manager so its own MVP
        // pieces and dialogs hang off this screen.
        requireView().findViewById<UserProfileTopCardView>(R.id.schedule_filter_user_top_card_view)!!.initMvpDelegate(mvpDelegate)
        requireView().findViewById<UserProfileTopCardView>(R.id.schedule_filter_user_top_card_view)!!.setFragmentManager(childFragmentManager)

        // Wired here rather than in showCalendar, so selections from any showing of the reused
        // sheet reach the presenter.
        datePickerDialog.onSelectionChanged = presenter::onDatesSelected

        // Each select button hands its click to an action object built around this fragment; only
        // the action button's object gets the presenter instead.
        requireView().findViewById<SelectButton>(R.id.schedule_filter_select_services)!!.bindClick(ShowChoicesAction(this))
        requireView().findViewById<SelectButton>(R.id.schedule_filter_select_clinics)!!.bindClick(OpenClinicsAction(this))
        requireView().findViewById<SelectButton>(R.id.schedule_filter_select_dates)!!.bindClick(ShowDatePickerAction(this))
        requireView().findViewById<SelectButton>(R.id.schedule_filter_select_day_part)!!.bindClick(ShowDayPartAction(this))

        requireView().findViewById<ActionButton>(R.id.schedule_filter_action_button)!!.bindActionClick(OpenAppointmentsAction(presenter))
    }

    override fun showSlotDetails(result: UiFilterResult) {
        // Rebuilds the action button from the result on every call. A null caption falls back to
        // the default string, the subtitle is always cleared and hidden, and the colors and
        // enabled flag come from result.buttonType.
        requireView().findViewById<ActionButton>(R.id.schedule_filter_action_button)!!.apply {
            findViewById<TextView>(R.id.action_button_title)!!.text = result.caption ?: getString(R.string.schedule_filter_action_default)
            findViewById<TextView>(R.id.action_button_subtitle)!!.text = ""
            findViewById<TextView>(R.id.action_button_subtitle)!!.visibility = View.GONE

            val theme = result.buttonType
            findViewById<TextView>(R.id.action_button_title)!!.setTextColor(getColor(context, theme.fillColor))
            findViewById<TextView>(R.id.action_button_subtitle)!!.setTextColor(getColor(context, theme.textColor))
            findViewById<FrameLayout>(R.id.action_button_root)!!.backgroundTintList = ColorStateList.valueOf(getColor(context, theme.strokeColor))
            isEnabled = theme.enabled
        }
    }

    override fun showBookingResult(state: ScheduleFilterState) {
        val serviceType = filterParams.serviceType
        // When serviceType is AppointmentMake the services button uses the directions strings;
        // every other type uses the services strings.
        val chooseServicesLabel = when (serviceType) {
            ActionKind.AppointmentMake -> R.string.schedule_filter_select_directions_label
            else -> R.string.schedule_filter_select_services_label
        }
        val chooseServiceDefault = when (serviceType) {
            ActionKind.AppointmentMake -> R.string.schedule_filter_select_directions_default
            else -> R.string.schedule_filter_select_services_default
        }

        // A Services error replaces the services button entirely, and the two visibility lines
        // below keep at most one of the pair shown.
        val hasReferralsError = state.fieldErrors.containsKey(ScheduleFilterPresenter.FilterKind.Services)
        if (!hasReferralsError) {
            requireView().findViewById<SelectButton>(R.id.schedule_filter_select_services)!!.bind(
                label = state.referralsTitle ?: getString(chooseServicesLabel),
                value = state.referrals.formatServiceList(),
                default = getString(chooseServiceDefault),
                isMultiline = true,
                isVisible = !state.isServicesLocked
            )
        } else {
            // The !! cannot fail here because this branch runs only when containsKey found the
            // key.
            val error = state.fieldErrors[ScheduleFilterPresenter.FilterKind.Services]!!
            requireView().findViewById<ErrorText>(R.id.schedule_filter_select_services_error)!!.apply {
                val title = getString(error.titleRes)
                val description = getString(error.descriptionRes)
                val color = getColor(requireContext(), error.backgroundColorRes)
                findViewById<TextView>(R.id.error_text_title)!!.text = title
                findViewById<TextView>(R.id.error_text_description)!!.text = description
                findViewById<FrameLayout>(R.id.error_text_container)!!.backgroundTintList =
                    ColorStateList.valueOf(color)
            }
        }
        // Example: no error but isServicesLocked true hides both the button and the error; an
        // error always shows the error view and hides the button.
        requireView().findViewById<SelectButton>(R.id.schedule_filter_select_services)!!.apply { visibility = if (!hasReferralsError && !state.isServicesLocked) View.VISIBLE else View.GONE }
        requireView().findViewById<ErrorText>(R.id.schedule_filter_select_services_error)!!.apply { visibility = if (hasReferralsError) View.VISIBLE else View.GONE }

        // The clinics, dates and day-part buttons stay hidden until at least one referral is
        // present; an empty referrals list hides all three.
        val isEnoughDataFilled = state.referrals.isNotEmpty()
        requireView().findViewById<SelectButton>(R.id.schedule_filter_select_clinics)!!.bind(
            label = getString(R.string.schedule_filter_select_clinics_label),
            value = state.clinics.map { it.titleShort }.joinToString(", "),
            default = getString(R.string.schedule_filter_select_clinics_default),
            isVisible = isEnoughDataFilled
        )

        requireView().findViewById<SelectButton>(R.id.schedule_filter_select_dates)!!.bind(
            label = getString(R.string.schedule_filter_select_dates_label),
            value = AppHelpers.formatDateRanges(state.dates, startFormatter, endFormatter),
            default = getString(R.string.schedule_filter_select_dates_default),
            isMultiline = true,
            isVisible = isEnoughDataFilled
        )

        requireView().findViewById<SelectButton>(R.id.schedule_filter_select_day_part)!!.bind(
            label = getString(R.string.schedule_filter_select_time_label),
            value = getString(state.dayPart.labelRes),
            default = getString(R.string.schedule_filter_select_time_default),
            isVisible = isEnoughDataFilled
        )

        // Switching to the content container last means the content view appears only after every
        // button has been bound.
        requireView().findViewById<BetterViewAnimator>(R.id.schedule_filter_content_view_animator)!!
            .setVisibleChildId(requireView().findViewById<View>(R.id.schedule_filter_content_container)!!.id)
    }

    override fun showDialog(params: EntryRequestParams) {
        // A new dialog instance is built on each call, with the params passed in the arguments
        // under "arg.params".
        EntryRequestDialogFragment().apply {
            arguments = bundleOf("arg.params" to params)
        }.showDialog(childFragmentManager)
    }

    override fun showDoctorList(directions: List<UiReferral>) {
        directionsDialog.directions = directions
        directionsDialog.fragmentManager = childFragmentManager
        // Only the directions flagged isChosen start selected; the set is a fresh mutable copy
        // that the dialog can change.
        directionsDialog.selectedDirections = directions.filter { it.isChosen }.toMutableSet()
        directionsDialog.show(childFragmentManager, "dialog_choose_direction")
    }

    override fun showClinics(services: List<UiServiceType>, subtitle: String?) {
        servicesDialog.items = services
        servicesDialog.subtitle = subtitle
        servicesDialog.selectedItems = services.filter { it.isChosen }.toMutableSet()
        // Falls back to the auto-select items only when nothing is chosen. Example: A (not chosen,
        // autoSelect) and B (neither) gives a starting selection of {A}.
        if (servicesDialog.selectedItems.isEmpty()) {
            servicesDialog.selectedItems = services.filter { it.isAutoSelect }.toMutableSet()
        }
        servicesDialog.hasMultiSelectItems = services.firstOrNull { it.isMultiSelect } != null
        // Group headers appear only for a mix: all multi-select or all single-select items give
        // false, while one of each gives true.
        servicesDialog.showGroupHeaders = servicesDialog.hasMultiSelectItems && services.firstOrNull { !it.isMultiSelect } != null
        servicesDialog.show(childFragmentManager, "dialog_choose_service")
    }

    override fun showAvailableDates(availableDates: List<AvailableDate>?, loading: Boolean) {
        // Inside this block the implicit receiver is the date picker sheet, so requireView and
        // isVisible refer to the sheet, not this fragment.
        datePickerDialog.apply {
            this.availableDates = availableDates
            this.noDates = loading

            // When the sheet is hidden the values are only stored on it; the open calendar is
            // redrawn only while it is visible.
            if (isVisible) {
                // replace adapter's data
                requireView().findViewById<ProgressBar>(R.id.appointment_date_picker_progress)!!.visibility =
                    if (loading) View.VISIBLE else View.GONE

                requireView().findViewById<CalendarView>(R.id.appointment_date_picker_calendar)!!.apply {
                    (dayBinder as? DatePickerDayBinder)?.run {
                        this.availableDates = datePickerDialog.availableDates
                        this.noDates = datePickerDialog.noDates
                        notifyCalendarChanged()
                    }
                }
            }
        }
    }

    override fun showSpecialists(specialists: List<UiDayPart>) {
        // show time selector
        timeAdapter.let {
            // Opens the reused day-part dialog as a single choice titled with entry_time,
            // preselecting the items flagged isChosen, under DAY_PART_DIALOG_TAG.
            ChooseListDialog.showSingleChoice(
                it,
                getString(R.string.entry_time),
                specialists,
                selected = specialists.filter { it.isChosen }.toSet(),
                childFragmentManager,
                DAY_PART_DIALOG_TAG
            )
        }
    }

    override fun canLoadMore(): Boolean {
        // Always hands the event to presenter.onBackClick and reports true.
        presenter.onBackClick()
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setTitle(title: String) {
        requireView().findViewById<MainToolbar>(R.id.schedule_filter_toolbar)!!.title = title
    }

    override fun showMessage(msg: String) {
        // The message is shown as the toolbar subtitle, replacing any earlier one.
        requireView().findViewById<MainToolbar>(R.id.schedule_filter_toolbar)!!.subtitle = msg
    }

    override fun showErrorWithRetry(info: ErrorInfo, retryCallback: () -> Unit) {
        val errorView = requireView().findViewById<ErrorFullScreenView>(R.id.schedule_filter_error_fullscreen)!!
        // The error view gets its info and retry callback before the animator makes it the visible
        // child.
        errorView.showErrorInfo(info, retryCallback)
        requireView().findViewById<BetterViewAnimator>(R.id.schedule_filter_content_view_animator)!!
            .setVisibleChildId(errorView.id)
    }

    override fun setRefreshing(enabled: Boolean) {
        // Only toggles the enabled state of the top card view.
        requireView().findViewById<UserProfileTopCardView>(R.id.schedule_filter_user_top_card_view)!!.isEnabled = enabled
    }

}
