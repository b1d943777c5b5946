/*
 * A bottom sheet that shows a month calendar for picking appointment dates, with a scrolling row
 * of month chips above it. The host sets the public fields before the sheet opens, and initViews
 * copies them into the presenter. initViews then works out the month range and drives the view
 * state through initCalendar, scrollToMonth and updateMonthControls. Day clicks, Done and Clear go
 * to the presenter, while the calendar's scroll listener and the chip clicks keep the chips and
 * the calendar in step.
 */
package ru.fenrania.jaldenia.ui.screens.entry.appointments.datepicker

import android.view.View

import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip

import app.dialog.BaseThemedDialog
import datepicker2.DatePickerView
import datepicker2.DatePickerDayBinder as AppointmentDayBinder
import dates.currentMonthName
import dates.currentMonthYearName
import dates.isCurrentYear
import app.ui.getChildViews
import extensions.getColorOrNull
import app.ui.onClick
import helpers.expandBottomSheet
import helpers.refreshLayout

import kotlinx.android.synthetic.main.date_picker_bottom_sheet.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.fenrania.jaldenia.domain.models.AvailableDate
import ru.fenrania.fdocmob.R

class AppointmentDatePickerSheetDialogFragment : BaseThemedDialog(), DatePickerView {
  @InjectPresenter lateinit var presenter: AppointmentDatePickerPresenter

  /**
   * With no arguments this defaults to multi-selection, and the presenter receives the negated
   * flag.
   */
  private val isSingleSelection by lazy { arguments?.getBoolean(ARG_SINGLE_SELECTION) ?: false }
  private val isLegendShown by lazy { arguments?.getBoolean(ARG_LEGEND_SHOW) ?: true }

  var onSelectionChanged: ((List<LocalDate>) -> Unit)? = null
  var availableDates: List<AvailableDate>? = null
  var initialSelectedDates: List<LocalDate>? = null
  /**
   * Shows the progress indicator and is also handed to the day binder, so it must be set before
   * initViews runs.
   */
  var noDates = false

  /**
   * Both month defaults are used only as presenter constructor arguments. Without arguments they
   * span the current month to six months ahead.
   */
  private val monthFromDefault by lazy { arguments?.getSerializable(ARG_MONTH_FROM) as? YearMonth ?: YearMonth.now() }
  private val monthToDefault by lazy { arguments?.getSerializable(ARG_MONTH_TO) as? YearMonth ?: YearMonth.now().plusMonths(6) }

  override fun initViews(rootView: View) {
    appointment_date_picker_months_scroll.isHorizontalScrollBarEnabled = false

    appointment_date_picker_legend.isVisible = isLegendShown
    appointment_date_picker_progress.isVisible = noDates
    appointment_date_picker_done.onClick(presenter::onDoneClicked)
    appointment_date_picker_clear.onClick(presenter::onClearClicked)

    expandBottomSheet()
    // Кидаем сюда калбэк на изменение выбранной даты
    onSelectionChanged?.let { presenter.onDatesChanged = it }
    // Переносим ранее выбранные даты в презентер
    val dates = availableDates
    // The presenter's set is cleared and refilled so each opening starts from initialSelectedDates
    // rather than from earlier presenter state.
    val selected = presenter.selectedDates.apply {
      clear()
      initialSelectedDates?.let { addAll(it) }
    }
    // Начальный месяц берем по первой доступной дате, но не позже текущего
    val minMonth = dates?.firstOrNull()?.date?.let { date ->
      YearMonth.from(date).let { month ->
        if (month > YearMonth.now()) YearMonth.now() else month
      }
    } ?: presenter.minMonth
    // Конечный месяц берем по последней доступной дате, но не раньше чем через два месяца
    val maxMonth = (if (dates == null) presenter.maxMonth else YearMonth.now().plusMonths(2)).let { month ->
      return@let if (dates.isNullOrEmpty()) month else YearMonth.from(dates.last().date).let { realMax ->
        if (realMax < month) month else realMax
      }
    }
    // Все месяцы от начального до конечного включительно
    val months = ArrayList<YearMonth>()
    // For example, in March with available dates from January to April: minMonth is January, and
    // maxMonth is May, the later of now+2 and April. That gives five months.
    var month = minMonth
    while (month <= maxMonth) {
      months.add(month)
      month = month.plusMonths(1)
    }
    presenter.selectedDateList = months
    // Opens on the month of the set's last element, or on the first month when nothing is
    // selected.
    presenter.displayedMonth = if (selected.isEmpty()) minMonth else YearMonth.from(selected.last())
    presenter.viewState.initCalendar(dates, selected, minMonth, maxMonth)
    // The non-null assertion holds because displayedMonth was assigned just above.
    presenter.viewState.scrollToMonth(presenter.displayedMonth!!)
    presenter.viewState.updateMonthControls(presenter.selectedDateList, presenter.displayedMonth!!)
  }

  override fun initCalendar(
    availableDates: List<AvailableDate>?,
    selectedDates: Set<LocalDate>,
    startMonth: YearMonth, endMonth: YearMonth,
  ) {
    val calendar = appointment_date_picker_calendar
    // A new binder is created on every call, and it reads the same selection set the presenter
    // mutates.
    calendar.dayBinder = AppointmentDayBinder(selectedDates, LocalDate.now(), presenter::onDateClick)
    (calendar.dayBinder as AppointmentDayBinder).availableDates = availableDates
    (calendar.dayBinder as AppointmentDayBinder).noDates = noDates
    // Each calendar scroll recolours the chips for the month that becomes visible.
    calendar.monthScrollListener = { month ->
      presenter.viewState.updateMonthControls(presenter.selectedDateList, month.yearMonth)
    }
    calendar.setup(startMonth, endMonth, DayOfWeek.MONDAY)
    // initViews overrides this position right away with scrollToMonth(displayedMonth).
    calendar.scrollToMonth(startMonth)
  }

  override fun updateMonthControls(months: List<YearMonth>, currentMonth: YearMonth) {
    val chipGroup = appointment_date_picker_months
    // When the chips already exist for the same number of months, only their colours are updated
    // and nothing is rebuilt.
    if (chipGroup.childCount == months.size && chipGroup.getChildAt(0)?.tag is YearMonth) return updateMonthChips(currentMonth)

    // Чипы месяцев строим только после разметки скролла
    appointment_date_picker_months_scroll.doOnLayout {
      chipGroup.removeAllViews()
      months.forEach { month ->
        val text = month.run {
          // Months in the current year show only their name, and other months also show the year
          // after a comma.
          if (isCurrentYear) currentMonthName else currentMonthYearName(", ")
        }
        val chip = Chip(chipGroup.context, null)
        chip.text = text.replaceFirstChar { it.uppercase() }
        chip.textSize = 16F
        // The tag identifies the chip's month in updateMonthChips and in the fast-path check
        // above.
        chip.tag = month
        chip.onClick {
          // This only scrolls the calendar. The calendar's scroll listener then recolours the
          // chips.
          presenter.displayedMonth?.also { presenter.viewState.scrollToMonth(month) }
        }
        chipGroup.addView(chip)
      }
      chipGroup.refreshLayout()
      // Waits for a second layout so that chip.x and measuredWidth are valid for the centring
      // below.
      chipGroup.doOnLayout { updateMonthChips(currentMonth) }
    }
  }

  fun updateMonthChips(currentMonth: YearMonth) {
    appointment_date_picker_months.getChildViews().forEach { view ->
      val chip = view as Chip
      val isCurrentMonth = chip.tag == currentMonth
      val textColorRes = if (isCurrentMonth) android.R.color.white else R.color.casper
      chip.setChipBackgroundColorResource(
        if (isCurrentMonth) R.color.cerulean else R.color.white_transparent,
      )
      chip.setTextColor(getColorOrNull(context, textColorRes)!!)
      if (isCurrentMonth) {
        // Centres the chip: with x=300, width 100 and scroll width 400, scrollX = 300+50-200 =
        // 150.
        val scrollX = (chip.x + (chip.measuredWidth / 2) - (appointment_date_picker_months_scroll.width / 2)).toInt()
        // Прокручиваем к выбранному чипу с небольшой задержкой
        viewLifecycleOwner.lifecycleScope.launch {
          delay(200L)
          appointment_date_picker_months_scroll.smoothScrollTo(scrollX, 0)
        }
      }
    }
  }

  /**
   * Hides the sheet through its behaviour, so dismissal follows the bottom sheet's hide path.
   */
  override fun closeDialog() {
    (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_HIDDEN
  }

  override fun scrollToMonth(month: YearMonth) {
    appointment_date_picker_calendar.scrollToMonth(month)
  }

  override fun updateAllDaysSelection() {
    // Redraws every day cell after the shared selection set changes.
    appointment_date_picker_calendar.notifyCalendarChanged()
  }

  override fun getLayoutResId() = R.layout.date_picker_bottom_sheet

  companion object {
    private const val ARG_SINGLE_SELECTION = "singleSelection"
    private const val ARG_LEGEND_SHOW = "legendShow"
    private const val ARG_MONTH_FROM = "monthFrom"
    private const val ARG_MONTH_TO = "monthTo"
  }

  /**
   * Moxy calls this to build the presenter, so the argument-backed lazy values are first read
   * here.
   */
  @ProvidePresenter
  fun provideAppointmentDatePickerPresenter() =
    AppointmentDatePickerPresenter(!isSingleSelection, monthFromDefault, monthToDefault)
}
