/*
 * Shows a searchable, month- and type-filterable request history list as the Moxy view of a
 * RequestsHistoryPresenter. onViewReady wires the toolbar, pull-to-refresh, search bar and type
 * button to presenter calls. The presenter answers through the SearchView callbacks, which switch
 * the two view animators between the loading, empty, search-empty and list children. Those
 * callbacks also feed date-titled sections into the adapter and open the month or type choice
 * dialogs.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.history

import android.os.Bundle
import android.view.View
import app.measurement.scrollToStart
import app.measurement.toSectionTitle
import app.search.BaseFragment
import app.ui.setClickAction
import choicedialog.ChooseListDialog
import choicedialog.SelectionCallback
import kotlinx.android.synthetic.main.fragment_requests_history.*
import moxy.presenter.InjectPresenter
import request.RequestListItem
import request.RequestType
import requests.history.RequestHistoryAdapter
import requests.history.SearchView
import ru.fenrania.fdocmob.R
import brinerex.LabelledBrineRexFragment
import brinerex.SelectionListener
import visit.list.HistoryRefreshListener
import java.util.Locale

class RequestsHistoryFragment : BaseFragment(), SearchView {

    companion object {
        private const val MONTH_SELECTOR_TAG = "DOCUMENT_HISTORY_MONTH_SELECTOR_DIALOG_TAG"
        private const val TYPE_SELECTOR_TAG = "DOCUMENT_HISTORY_TYPE_SELECTOR_DIALOG_TAG"
        /**
         * Types whose titleResId equals this value are left out of the type choice list.
         */
        const val DEFAULT_CODE = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_requests_history

    @InjectPresenter
    lateinit var presenter: RequestsHistoryPresenter

    /**
     * Built lazily, on first access in onViewReady, because MoreLoadReference needs the presenter,
     * and that lateinit field is unset while the fragment is being constructed.
     */
    private val adapter = lazy {
        RequestHistoryAdapter(
            RequestItemViewFactory.INSTANCE,
            RequestItemClickHandler(this),
            R.layout.view_visits_list_section_item,
            HeaderViewFactory.INSTANCE,
            MoreLoadReference(presenter)
        )
    }

    /**
     * Created once and reused for every month dialog, so its listener is attached a single time.
     */
    private val monthSelector = lazy {
        LabelledBrineRexFragment<String, String>().also {
            it.listener = MonthSelectionListener(
                this
            ) as SelectionListener<String>
        }
    }

    private val typeChooseDialog = lazy {
        ChooseListDialog<RequestType>().also {
            it.setItemLabel(LabelResMapper(it) as (RequestType) -> String)
            it.listener = RequestTypeListener(this) as SelectionCallback<RequestType>
        }
    }

    /**
     * Holds the preselected type from the last showTypeSelectorDialog call; null means none was
     * preselected.
     */
    @JvmField var selectedType: RequestType? = null

    fun requirePresenter() = presenter

    override fun onViewReady() {
        requests_history_list_toolbar.setNavigationAction(null)

        requests_history_refresh_layout.setOnRefreshListener(HistoryRefreshListener(this, 1))

        request_history_list_search_bar.setOnCancelClickListener { presenter.resetFilter() }
        // A null search text reaches the presenter as an empty string.
        request_history_list_search_bar.addSearchTextListener { presenter.onSearchTextChanged(it ?: "") }
        request_history_list_search_bar.setOnDateFilterClickListener { presenter.onMonthFilterClick() }
        request_history_list_recycler.adapter = adapter.value



        // The call goes through the presenter's view state rather than straight to
        // showTypeSelectorDialog, and always starts with no preselected type.
        request_history_content_button.setClickAction {
            val types = RequestType.values().filter {
                it.titleResId != DEFAULT_CODE
            }

            presenter.viewState.showTypeSelectorDialog(types, null)
        }
    }

    /**
     * Keys each item by its date's section title with only the first character uppercased, so a
     * title "abc" becomes "Abc". An empty title stays an empty key. groupBy keeps keys in order of
     * first appearance, so sections follow the input order.
     */
    fun groupByFirstLetter(schedule: List<RequestListItem>): Map<String, List<RequestListItem>> {
        return schedule.groupBy {
            val date = it.date.toSectionTitle()

            if (date.isNotEmpty()) {
                date[0].toString().uppercase(Locale.ROOT) + date.substring(1)
            } else {
                date
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
   override fun showTypeSelectorDialog(types: List<RequestType>, selected: RequestType?) {
        selectedType = selected
        typeChooseDialog.value
            .showChoices(
                getString(R.string.request_type_title),
                types,
                selected?.let { setOf(it) },
                childFragmentManager,
                TYPE_SELECTOR_TAG
            )
    }

    override fun showLoading2() {
        request_history_list_search_bar.setLoadingState(true)
    }

    override fun showLoading() {
        requests_history_list_animator.visibleChildId = layout_limited_by_service_contract_root.id
    }


    override fun hideLoading2() {
        requests_history_refresh_layout.isRefreshing = false
    }

    override fun showEmptyState() {
        requests_history_refresh_layout.isRefreshing = true
    }

    override fun hideContent() {
        requests_history_list_animator.visibleChildId = visits_list_progress.id // показать шиммер
    }

    override fun showResults(allMonths: List<String>, selectedMonths: Set<String>) {
        // Months are grouped by the first four characters of their value
        monthSelector.value.showDialog(
            allMonths.groupBy { it.take(4) },
            selectedMonths,
            childFragmentManager,
            MONTH_SELECTOR_TAG
        )
    }

    override fun hideLoading() {
        // Stops the pull-to-refresh spinner as well as the search bar's loading state.
        hideLoading2()
        request_history_list_search_bar.setLoadingState(false)
    }


    override fun clearResults() {
        request_history_list_search_bar.setLoadingState(false)
    }

    override fun showContent(
        uiDocs: List<RequestListItem>,
        expandAllSections: Boolean,
        scrollToTop: Boolean
    ) {
        // An empty list swaps the whole screen to the empty view. Otherwise it shows the content
        // and, inside it, the recycler.
        if (uiDocs.isEmpty()) {
            requests_history_list_animator.setVisibleChildId(documents_list_empty.id)
        } else {
            requests_history_list_animator.setVisibleChildId(request_history_list_content.id)
            request_history_list_content_animator.setVisibleChildId(request_history_list_recycler.id)
        }

        val sections = groupByFirstLetter(uiDocs)

        // Runs even for an empty list, so the adapter receives an empty map and drops the old
        // sections.
        adapter.value.setSections(sections, expandAllSections)

        if (scrollToTop) {
            request_history_list_recycler.scrollToStart()
        }

        // A full reload always clears the date-filter badge and reveals the type button.
        request_history_list_search_bar.setDateFilterBadgeState(false)
        request_history_content_button.visibility = View.VISIBLE
    }

    override fun showSearchVisibility(
        uiDocs: List<RequestListItem>,
        dateFilterActive: Boolean,
        expandAllSections: Boolean,
        scrollToTop: Boolean
    ) {
        request_history_list_search_bar.setLoadingState(false)

        // An empty search result only swaps the inner content animator. The adapter is not updated
        // here, so the previous sections stay in the hidden recycler.
        if (uiDocs.isEmpty()) {
            request_history_list_content_animator.setVisibleChildId(profile_documents_search_empty.id)
        } else {
            request_history_list_content_animator.setVisibleChildId(request_history_list_recycler.id)

            val sections = groupByFirstLetter(uiDocs)

            adapter.value.setSections(sections, expandAllSections)

            if (scrollToTop) {
                request_history_list_recycler.scrollToStart()
            }
        }

        request_history_list_search_bar.setDateFilterBadgeState(dateFilterActive)
    }

}
