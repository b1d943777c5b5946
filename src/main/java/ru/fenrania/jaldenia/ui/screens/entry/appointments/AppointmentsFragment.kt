/*
 * Shows doctor appointment shifts in a list with day-part, date and clinic filter buttons, acting
 * as the passive view of a Moxy presenter built from serialized arguments. onViewReady sets up the
 * toolbar, the optional user card and the filter rows from those arguments, then sends button
 * clicks and date picker selections to presenter methods. The presenter calls back through the
 * view interface to show loading, an error, the shift list, the date picker or the day-part
 * chooser. The list and the error view are toggled together so that only one of them is visible.
 */
package ru.fenrania.jaldenia.ui.screens.entry.appointments

import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.appointment.DoctorItem
import app.appointment.TimeSlotSelection
import app.appointments.AppointmentsView
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo
import app.schedulefilter.model.UiDayPart
import app.search.BaseFragment
import app.ui.MainToolbarHelper
import app.ui.getColorCompat
import app.ui.onClick
import app.ui.setVisible
import appointments.search.AppointmentsParams
import choicedialog.ChooseListDialog
import choicedialog.SelectionCallback
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import java.time.LocalDate
import kotlinx.android.synthetic.main.fragment_appointments.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.domain.models.AvailableDate
import ru.fenrania.jaldenia.domain.models.DayPart
import ru.fenrania.jaldenia.ui.common.views.ElevatedText
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay
import ru.fenrania.jaldenia.ui.common.views.usertopcard.UserProfileTopCardView
import ru.fenrania.jaldenia.ui.screens.entry.appointments.datepicker.AppointmentDatePickerSheetDialogFragment

class AppointmentsFragment : BaseFragment(), AppointmentsView {

    @InjectPresenter
    lateinit var presenter: AppointmentsPresenter

    /**
     * Stays null until showShifts runs, so updateTimeSlot does nothing before the first list
     * arrives.
     */
    private var adapter: FlexibleAdapter<IFlexible<*>>? = null

    /**
     * Read on first access, which happens in providePresenter; requireArguments throws if the
     * fragment has no arguments, and the cast fails if the key is missing.
     */
    private val params: AppointmentsParams by lazy {
        requireArguments().getSerializable(ARG_PARAMS) as AppointmentsParams
    }

    /**
     * Built on the first showDayPartFilters call and then reused. Each item's label comes from its
     * string resource, and chosen items go to a DayPartListener that holds this fragment.
     */
    private val dayPartDialog by lazy {
        val dialog = ChooseListDialog<UiDayPart>()
        dialog.setItemLabel { dialog.getString(it.labelRes) }
        dialog.listener = DayPartListener(this) as SelectionCallback<UiDayPart>
        dialog
    }

    /**
     * A single instance is reused for every request, which is why showAvailableDates checks
     * isVisible before calling show.
     */
    private val datePickerDialog: AppointmentDatePickerSheetDialogFragment by lazy {
        AppointmentDatePickerSheetDialogFragment()
    }

    private val dayPartItems by lazy {
        mapOf(
            DayPart.MORNING to R.string.day_part_morning,
            DayPart.EVENING to R.string.day_part_evening,
            DayPart.FULL_DAY to R.string.common_time_text
        )
    }

    override fun getLayoutId() = R.layout.fragment_appointments

    /**
     * Moxy calls this to create the presenter, so the arguments must already be set on the
     * fragment at that point.
     */
    @ProvidePresenter
    fun providePresenter() = AppointmentsPresenter(params)

    override fun onViewReady() {
        mainToolbar.apply {
            setupNavigation(null)
            MainToolbarHelper.addCallMenuItem(this)
        }

        // When the card is shown, its MVP helper is attached to this fragment's delegate, and it
        // is given the child fragment manager.
        if (params.showUserCard) {
            userTopCard.setSingleVisible(false)
            userTopCard.mvpHelper.attach(userTopCard, mvpDelegate)
            userTopCard.fragmentManager = childFragmentManager
        } else {
            userTopCard.isVisible = false
        }

        filtersContainer.isVisible = params.showFilter

        // The summary row appears only when a filter string is present; otherwise it keeps the
        // visibility set in the layout.
        params.scheduleFilterString?.let {
            filterTextView.setTitle(it)
            scheduleFilterContainer.isVisible = true
        }

        // The method references bind to the presenter instance that exists at this moment.
        datePickerDialog.onSelectionChanged = presenter::onDatesSelected
        dayPartFilter.onClick(presenter::onDayPartFilterClick)
        dateFilter.onClick(presenter::onDateFilterClick)
        clinicFilter.onClick(presenter::onClinicFilterClick)
        nextFooterButton.onClick(presenter::onNextClick)
    }

    override fun showLoading() {
        progress.setVisible(true, View.GONE)
    }

    override fun showProgress(isProgress: Boolean) {
        nextFooterButton.setVisible(isProgress, View.GONE)
    }

    override fun setTitle(text: String) {
        mainToolbar.title = text
    }

    override fun showHint(text: String) {
        mainToolbar.subtitle = text
    }

    /**
     * The error replaces the content: the list is hidden, the error view is shown, and the loading
     * overlay is removed.
     */
    override fun showDialog(info: ErrorInfo, retryCallback: () -> Unit) {
        errorView.showErrorInfo(
            info,
            retryCallback
        )
        setContentVisible(false)
        progress.setVisible(false, View.GONE)

    }

    /**
     * Sets the two views to opposite states, and hidden means GONE, so neither one takes up space
     * while hidden.
     */
    private fun setContentVisible(isVisible: Boolean) {
        recycler.setVisible(isVisible, View.GONE)
        errorView.setVisible(!isVisible, View.GONE)
    }

    /**
     * The appointmentId is passed as the adapter position, and the slot is passed as the payload
     * for a partial rebind.
     */
    override fun updateTimeSlot(slot: TimeSlotSelection) {
        adapter?.notifyItemChanged(slot.appointmentId, slot)
    }

    /**
     * Each call builds a new adapter, which replaces the old one and whatever state it held.
     * Sticky headers are on and are drawn as soon as the list first appears.
     */
    override fun showShifts(appointments: List<DoctorItem>) {
        adapter = FlexibleAdapter(appointments)
        recycler.adapter = adapter
        adapter?.setStickyHeaders(true)
        adapter?.setDisplayHeadersAtStartUp(true)
        setContentVisible(true)
        progress.setVisible(false, View.GONE)
    }

    /**
     * Only scrolls back to the top; the visibility of the list and error views is left unchanged.
     */
    override fun showEmptyState() {
        recycler.scrollToPosition(0)
    }

    /**
     * The data is assigned before show so the dialog has it when it opens. If the dialog is
     * already visible, the call is ignored and the new dates are dropped.
     */
    override fun showAvailableDates(availableDates: List<AvailableDate>?, selectedDates: List<LocalDate>?) {
        if (!datePickerDialog.isVisible) {
            datePickerDialog.availableDates = availableDates
            datePickerDialog.initialSelectedDates = selectedDates
            datePickerDialog.show(parentFragmentManager, TAG_DATE_PICKER)
        }
    }

    override fun showFilterSummary(text: String, style: ButtonStyle) {
        styleFilterButton(dateFilter, text, style)
    }

    /**
     * Despite the method's name, this styles the clinic filter button.
     */
    override fun showTimeFilterText(text: String, style: ButtonStyle) {
        styleFilterButton(clinicFilter, text, style)
    }

    /**
     * The preselected set holds only items whose isChosen is true. For example, if the items are
     * morning (chosen) and evening (not chosen), only morning starts out checked.
     */
    override fun showDayPartFilters(items: List<UiDayPart>) {
        dayPartDialog.showChoices(
            title = getString(R.string.entry_time),
            items = items,
            selected = items.filter { it.isChosen }.toSet(),
            manager = childFragmentManager,
            tag = TAG_DAYPART_DIALOG
        )
    }

    override fun updateDayPartFilter(dayPart: UiDayPart, style: ButtonStyle) {
        val title = getString(dayPart.labelRes)
        styleFilterButton(dayPartFilter, title, style)
    }

    /**
     * Replaces the text, the text color and the background together, so a button never mixes the
     * look of two styles.
     */
    private fun styleFilterButton(button: AppCompatButton, title: String, buttonStyle: ButtonStyle) = with(button) {
        text = title
        setTextColor(context.getColorCompat(buttonStyle.textColorRes))
        background = ContextCompat.getDrawable(context, buttonStyle.backgroundRes)
    }

    private val mainToolbar: MainToolbar get() = appointments_toolbar
    private val filtersContainer: LinearLayout get() = appointments_filters_container
    private val userTopCard: UserProfileTopCardView get() = appointments_user_top_card_view
    private val filterTextView: ElevatedText get() = appointments_schedule_filter_text
    private val scheduleFilterContainer: LinearLayout get() = appointments_schedule_filter_container
    private val dayPartFilter: AppCompatButton get() = appointments_day_part_filter
    private val dateFilter: AppCompatButton get() = appointments_date_filter
    private val clinicFilter: AppCompatButton get() = appointments_clinic_filter
    private val recycler: RecyclerView get() = appointments_recycler
    private val progress: ProgressOverlay get() = appointments_fullscreen_progress
    private val errorView: ErrorFullScreenView get() = appointments_fullscreen_error
    private val nextFooterButton: AppCompatButton get() = appointments_next_button

    companion object {
        private const val ARG_PARAMS = "appointmentFragment.params"
        private const val TAG_DATE_PICKER = "date_picker_dialog"
        private const val TAG_DAYPART_DIALOG = "appointmentsDaypartDialog"
    }

    /**
     * Each constant pairs a text color resource with a background drawable, and styleFilterButton
     * reads both.
     */
    enum class ButtonStyle(@ColorRes val textColorRes: Int, @DrawableRes val backgroundRes: Int) {
        DISABLED(R.color.cerulean, R.drawable.secondary_button_bg_ripple),
        ACTIVE(
            android.R.color.white,
            R.drawable.primary_clickable_action_button
        )
    }
}
