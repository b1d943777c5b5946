/*
 * Shows a document history list as a Moxy view. onViewReady wires the refresh layout, search bar
 * and sign button to DocumentsHistoryPresenter, and the presenter calls back through the
 * DocumentsView methods. setItems and setSearchItems both group documents by the formatted month
 * of creation and hand those sections to a lazily built DocumentsAdapter. The other callbacks
 * switch which child the two view animators show, toggle the refresh spinner or the search bar's
 * loading state, or open a month selection dialog.
 */
package ru.fenrania.jaldenia.ui.screens.documents.history

import android.os.Bundle
import androidx.core.view.isVisible
import app.documents.UiDocument
import app.measurement.AppHelpers
import app.measurement.scrollToStart
import app.search.BaseFragment
import app.tasks.Screen
import app.ui.documents.DocumentsAdapter
import app.ui.documents.DocumentsView
import app.ui.onClick
import app.navigation.NavigationCommand
import kotlinx.android.synthetic.main.fragment_profile_documents_list.*
import moxy.presenter.InjectPresenter
import ru.fenrania.fdocmob.R
import brinerex.LabelledBrineRexFragment

class DocumentsHistoryFragment : BaseFragment(), DocumentsView {

    /**
     * Filled by Moxy through the binder's bind; as a lateinit property, reading it before that
     * throws UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: DocumentsHistoryPresenter

    override fun getLayoutId() = R.layout.fragment_profile_documents_list

    /**
     * Built once, on first access in onViewReady, and reused by every later setSections call; the
     * click and toggle handlers are given this fragment.
     */
    private val adapter by lazy {
        DocumentsAdapter(
            DocumentHistoryViewHolderCreator.INSTANCE,
            DocumentClickHandler(this),
            R.layout.view_visits_list_section_item,
            HistoryViewCreator.INSTANCE,
            SearchToggleAction(this)
        )
    }

    /**
     * Created on the first showResults and reused afterwards, so its listener is set only once.
     */
    private val monthSelectorDialog by lazy {
        LabelledBrineRexFragment<String, String>().also {
            it.listener = MonthSelectionListener(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewReady() {
        profile_documents_list_toolbar.setNavigationAction(null)
        profile_documents_list_refresh_layout.setOnRefreshListener { presenter.refreshHistory() }
        with(profile_documents_list_search_bar) {
            setOnCancelClickListener { presenter.resetFilter() }
            // A null search text reaches the presenter as an empty string.
            addSearchTextListener { presenter.onSearchTextChanged(it ?: "") }
            setOnDateFilterClickListener { presenter.onMonthFilterClick() }
        }

        profile_documents_list_recycler.adapter = adapter

        profile_documents_content_sign_button.onClick {
            presenter.router.navigateTo(NavigationCommand("DocumentsSign", Screen.documentsSign, true))
        }
    }

    // Groups documents under their formatted creation date with the first character capitalized
    private fun groupByFirstLetter(list: List<UiDocument>): Map<String, List<UiDocument>> {
        // mutableMapOf keeps insertion order, so sections follow the order in which each month
        // first appears: documents from March, February, March give two sections, March with two
        // items before February with one.
        return mutableMapOf<String, MutableList<UiDocument>>().apply {
            list.forEach { document ->
                val date = AppHelpers.formatMonthYear(AppHelpers.parseZonedDateTime(document.dateCreated))
                val groupKey = date.replaceFirstChar(Char::uppercase)
                getOrPut(groupKey, ::mutableListOf).add(document)
            }
        }
    }

    override fun setItems(uiDocs: List<UiDocument>, alwaysShowSections: Boolean, scrollToTop: Boolean) {
        profile_documents_list_animator.setVisibleChildId(profile_documents_list_content.id)
        profile_documents_content_animator.setVisibleChildId(profile_documents_list_recycler_layout.id)
        // The sign button shows only if at least one document has status 1, so an empty list hides
        // it.
        profile_documents_content_sign_button.isVisible = uiDocs.any { it.status == 1 }

        val groupedList = groupByFirstLetter(uiDocs)
        adapter.setSections(groupedList, alwaysShowSections)

        if (scrollToTop) profile_documents_list_recycler.scrollToStart()
        // A full reload always clears the date filter badge, whereas setSearchItems sets it from
        // its argument.
        profile_documents_list_search_bar.setDateFilterBadgeState(false)
    }

    override fun showResults(allMonths: List<String>, selectedMonths: Set<String>) {
        // Months are grouped by their first four characters
        monthSelectorDialog.showDialog(allMonths.groupBy { it.take(4) }, selectedMonths, childFragmentManager, "DOCUMENT_HISTORY_MONTH_SELECTOR_DIALOG_TAG")
    }

    override fun hideLoading2() {
        profile_documents_list_refresh_layout.isRefreshing = false
    }

    override fun hideContent() {
        profile_documents_list_animator.setVisibleChildId(visits_list_progress.id)
    }

    override fun hideLoading() {
        hideLoading2()
        profile_documents_list_search_bar.setLoadingState(false)
    }

    override fun showLoading2() {
        profile_documents_list_search_bar.setLoadingState(true)
    }

    override fun showLoading() {
        profile_documents_list_animator.setVisibleChildId(layout_limited_by_service_contract_root.id)
    }

    override fun showContent() {
        profile_documents_list_animator.setVisibleChildId(documents_list_empty.id)
    }

    override fun showEmptyState() {
        profile_documents_list_refresh_layout.isRefreshing = true
    }

    override fun clearResults() {
        profile_documents_list_search_bar.setLoadingState(false)
    }

    override fun setSearchItems(uiDocs: List<UiDocument>, dateFilterBadgeState: Boolean, alwaysShowSections: Boolean, scrollToTop: Boolean) {
        profile_documents_list_search_bar.setLoadingState(false)

        // On an empty result the adapter keeps its previous sections; only the animator switches
        // to the search-empty view.
        if (uiDocs.isEmpty()) {
            profile_documents_content_animator.setVisibleChildId(profile_documents_search_empty.id)
        } else {
            profile_documents_content_animator.setVisibleChildId(profile_documents_list_recycler_layout.id)

            val groupedList = groupByFirstLetter(uiDocs)
            adapter.setSections(groupedList, alwaysShowSections)

            if (scrollToTop) profile_documents_list_recycler.scrollToStart()
        }

        // This runs on both branches, so the badge reflects the filter even when nothing matched.
        profile_documents_list_search_bar.setDateFilterBadgeState(dateFilterBadgeState)
    }
}
