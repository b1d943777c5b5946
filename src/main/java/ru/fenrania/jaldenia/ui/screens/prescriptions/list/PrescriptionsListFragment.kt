/*
 * Shows a user's prescriptions as two blocks, plus filtering and refresh controls. Active
 * prescriptions are rebuilt as individual views in a container, and history prescriptions are
 * grouped under formatted date labels through a lazily created sectioned adapter. Search bar,
 * schedule button and pull-to-refresh events go straight to the presenter, which calls back the
 * view methods that switch animator children and loading indicators. The month selector dialog is
 * also built lazily and reports its choices through MonthFilterListener.
 */
package ru.fenrania.jaldenia.ui.screens.prescriptions.list

import android.os.Bundle
import android.text.format.DateUtils
import app.search.BaseFragment
import kotlinx.android.synthetic.main.fragment_prescriptions_list.*
import moxy.presenter.InjectPresenter
import prescription.model.UiPrescription
import ru.fenrania.fdocmob.R
import schedule.ActivePrescriptionView
import app.ui.sections.SectionedListAdapter
import brinerex.LabelledBrineRexFragment
import app.ui.ScrollToTopRunnable
import app.ui.setVisible
import app.ui.listview.ListView as PrescriptionsListView
import java.util.Locale

class PrescriptionsListFragment : BaseFragment(), PrescriptionsListView {

    /**
     * Moxy injects this presenter, so it is not set by hand and must not be read before injection.
     */
    @InjectPresenter
    lateinit var presenter: PrescriptionsListPresenter

    companion object {
        /**
         * Tag under which the month selector dialog is shown in the child fragment manager.
         */
        private const val MONTH_SELECTOR_DIALOG_TAG = "MONTH_SELECTOR_DIALOG_TAG"
    }

    override fun getLayoutId() = R.layout.fragment_prescriptions_list

    /**
     * Built on first access: either attaching it in onViewReady or a history update creates it.
     * Both use the same instance.
     */
    private val historyAdapterLazy = lazy { SectionedListAdapter<String, UiPrescription>(
        R.layout.item_prescriptions_history,
        ListItemViewFactory,
        PrescriptionClickHandler(this),
        R.layout.item_prescriptions_history_section,
        CardViewFactory,
        RefreshHandler(this), false, false, 192
    ) }

    /**
     * The listener is attached once, when the fragment is first created. Every later dialog shown
     * by showResults reuses it.
     */
    private val monthSelectorLazy = lazy { LabelledBrineRexFragment<String, String>().apply {
        listener = MonthFilterListener(this@PrescriptionsListFragment)
    } }

    override fun onViewReady() {
        prescriptions_list_toolbar.setNavigationAction(null)

        prescriptions_list_history_list.adapter = historyAdapterLazy.value
        prescriptions_list_search_bar.setOnCancelClickListener { presenter.resetFilter() }
        // A null search text is passed on as an empty string, so the presenter always gets a
        // non-null value.
        prescriptions_list_search_bar.addSearchTextListener { presenter.onSearchTextChanged(it ?: "") }
        prescriptions_list_search_bar.setOnDateFilterClickListener { presenter.onMonthFilterClick() }
        prescriptions_list_schedule_button.setOnClickListener { presenter.onScheduleListClick() }
        prescriptions_list_refresh_layout.setOnRefreshListener { presenter.reload() }
    }

    override fun showEmptyState() {
        prescriptions_list_refresh_layout.isRefreshing = true
    }

    override fun clearResults() {
        prescriptions_list_search_bar.setLoadingState(false)
    }

    override fun showContent(
        active: List<UiPrescription>,
        history: List<UiPrescription>,
        useSections: Boolean,
        resetSectionsScroll: Boolean
    ) {
        with(prescriptions_list_search_bar) {
            setDateFilterBadgeState(false)
        }
        with(prescriptions_list_animator) {
            setVisibleChildId(prescriptions_list_content.id)
        }
        with(prescriptions_content_animator) {
            setVisibleChildId(prescriptions_content_container.id)
        }
        // The schedule button is shown for a non-empty active list and hidden, with the active
        // section cleared, for an empty one. An empty history skips the history update, so the
        // previous history rows stay on screen.
        showActivePrescriptions(active)
        prescriptions_list_schedule_button.setVisible(active.isNotEmpty())

        if (history.isNotEmpty()) {
            showHistoryPrescriptions(history, useSections, resetSectionsScroll)
        }
    }

    /**
     * Months are grouped by their first four characters, so "abcdXY" and "abcdZW" share the key
     * "abcd". Strings shorter than four characters become their own key.
     */
    override fun showResults(allMonths: List<String>, selectedMonths: Set<String>) {
        monthSelectorLazy.value.showDialog(
            items = allMonths.groupBy { it.take(4) },
            selectedItems = selectedMonths,
            fragmentManager = childFragmentManager,
            tag = MONTH_SELECTOR_DIALOG_TAG
        )
    }

    override fun showSearchVisibility(
        active: List<UiPrescription>,
        history: List<UiPrescription>,
        hasDate: Boolean,
        useSections: Boolean,
        resetSectionsScroll: Boolean
    ) {
        // Any search result ends the search bar's loading state. The date badge then reflects
        // whether a date filter is applied.
        prescriptions_list_search_bar.setLoadingState(false)
        prescriptions_list_search_bar.setDateFilterBadgeState(hasDate)

        // When both lists are empty, only the search-empty child is shown and the lists keep their
        // old rows. Otherwise both blocks are updated, and unlike showContent an empty history is
        // applied too, which hides its title and list.
        if (active.isEmpty() && history.isEmpty()) {
            prescriptions_content_animator.setVisibleChildId(prescriptions_search_empty.id)
        } else {
            prescriptions_content_animator.setVisibleChildId(prescriptions_content_container.id)
            showActivePrescriptions(active)
            showHistoryPrescriptions(history, useSections, resetSectionsScroll)
        }
    }

    override fun hideContent() {
        with(prescriptions_list_animator) {
            setVisibleChildId(prescriptions_list_empty.id)
        }
    }

    override fun showLoading() {
        with(prescriptions_list_animator) {
            setVisibleChildId(R.id.layout_limited_by_service_contract_root)
        }
    }

    /**
     * Only the search bar's loading indicator is set here. hideLoading2 clears only the refresh
     * spinner, while hideLoading clears both.
     */
    override fun showLoading2() {
        prescriptions_list_search_bar.setLoadingState(true)
    }

    override fun hideLoading() {
        prescriptions_list_refresh_layout.isRefreshing = false
        prescriptions_list_search_bar.setLoadingState(false)
    }

    override fun hideLoading2() {
        prescriptions_list_refresh_layout.isRefreshing = false
    }

    private fun showActivePrescriptions(activePrescriptions: List<UiPrescription>) {
        with(prescriptions_list_active_title) {
            setVisible(activePrescriptions.isNotEmpty())
        }
        with(prescriptions_list_active_container) {
            setVisible(activePrescriptions.isNotEmpty())
            // Old views are removed first so repeated calls replace the active block instead of
            // appending to it.
            removeAllViews()
            activePrescriptions.forEach { uiPrescription ->
                val view = ActivePrescriptionView(context).apply {
                    bind(uiPrescription)
                }
                // Each view's click passes its own bound prescription to the presenter.
                view.setOnClickListener { presenter.onScheduleClick(uiPrescription) }
                addView(view)
            }
        }
    }

    private fun showHistoryPrescriptions(historyPrescriptions: List<UiPrescription>, useSections: Boolean, resetSectionsScroll: Boolean){
        with(prescriptions_list_history_title) {
            setVisible(historyPrescriptions.isNotEmpty())
        }
        with(prescriptions_list_history_list) {
            setVisible(historyPrescriptions.isNotEmpty())
        }

        // Insertion order is kept, so sections appear in the order their labels are first met. For
        // labels A, B, A the result is section A holding items 1 and 3, then section B holding
        // item 2.
        val prescriptionsSectionedList = linkedMapOf<String, MutableList<UiPrescription>>()

        historyPrescriptions.forEach {
            // The label is the start date formatted without the day of month. Its first character
            // is title-cased for locales that print month names in lower case.
            val date = DateUtils.formatDateTime(
                context,
                it.prescription.startDate.toInstant().toEpochMilli(),
                DateUtils.FORMAT_NO_MONTH_DAY
            ).trim().replaceFirstChar { char ->
                if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
            }
            prescriptionsSectionedList.getOrPut(date) { mutableListOf() }.add(it)
        }

        historyAdapterLazy.value.setSections(prescriptionsSectionedList, useSections)
        if (resetSectionsScroll) {
            // Posting delays the scroll until after the queued layout of the new sections, so it
            // lands at the top of the updated content.
            prescriptions_content_container.post(ScrollToTopRunnable(prescriptions_content_container))
        }
    }

    /**
     * Only delegates to the superclass; all view wiring happens in onViewReady.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
