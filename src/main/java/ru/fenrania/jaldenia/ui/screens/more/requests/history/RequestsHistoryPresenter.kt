/*
 * Feeds the requests-history screen from two sources: a locally stored flow of feedback documents,
 * shown sorted newest first, and paged server searches filtered by query and months. The base
 * presenter drives the flow by calling the overridden hooks: it fetches or refreshes pages,
 * observes items, runs searches and passes results back through the show methods. After the view
 * attaches, events from the history store trigger a refresh. Network and cache calls run on the IO
 * dispatcher.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.history

import android.content.Context
import requests.history.SearchView
import app.interactors.SupportInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import mappers.toFeedbackItem
import moxy.InjectViewState
import org.koin.core.component.inject
import request.RequestListItem
import request.RequestType
import ru.fenrania.jaldenia.domain.models.FeedbackDocument
import ru.fenrania.jaldenia.domain.models.FeedbackDocumentsResponse
import ru.fenrania.jaldenia.ui.common.mvp.base.HistorySearchWithMonthsPresenter
import store.HistoryStore
import app.ext.withIO

/**
 * Presenter для обработки обновления истории обращений.
 */
@InjectViewState
class RequestsHistoryPresenter : HistorySearchWithMonthsPresenter<SearchView, FeedbackDocument, FeedbackDocumentsResponse>() {

    /**
     * Built as a lambda so the injected historyStore is read only when the base presenter runs it
     * after attach, not during construction.
     */
    private val afterAttach: () -> Unit = {
        subscribeUnitEvent(historyStore) { PresenterRefreshAction(this).invoke() }
    }

    private val repository: SupportInteractor by inject()
    private val historyStore: HistoryStore by inject()
    private val context: Context by inject()

    override fun observeItems(): Flow<List<FeedbackDocument>> {
        // onStart hides content before the first stored list arrives.
        return interactor.feedbackDocumentsStorage.getAllAsFlow().onStart { viewState.hideContent() }
    }

    override fun showItems(list: List<FeedbackDocument>, isFirstLoad: Boolean, hasNavParams: Boolean) {
        // Each document becomes a list item, then items are ordered by date, newest first.
        viewState.showContent(list.map { it.toFeedbackItem(context) }.sortedWith(DocumentDateComparator()), isFirstLoad, hasNavParams)
    }

    override fun showSearchResult(
            result: FeedbackDocumentsResponse,
            query: String,
            isSwipeRefresh: Boolean,
            hasMoreItems: Boolean,
            isLaunchedSearchFromTheMonth: Boolean
    ) {
        viewState.showSearchVisibility(result.documents.map { it.toFeedbackItem(context) }, isSwipeRefresh, hasMoreItems, isLaunchedSearchFromTheMonth)
    }

    override suspend fun searchHistory(
            searchQuery: String?,
            monthsForSearchRequest: Set<String>,
            isLoadMore: Boolean,
            previousSearchResult: FeedbackDocumentsResponse?
    ): Pair<FeedbackDocumentsResponse, Boolean> {
        // When loading more, the offset is the number of documents already held; with no previous
        // result it falls back to 0.
        val offset = if (isLoadMore) previousSearchResult?.documents?.size ?: 0 else 0
        val pageResult = withIO { interactor.netRepository.getFeedbackDocuments(searchQuery, monthsForSearchRequest, pageSize, offset) }

        val feedbackResponse = if (isLoadMore && previousSearchResult != null) {
            // The new page is merged onto earlier results through the response type's plus
            // operator.
            previousSearchResult + pageResult
        } else {
            pageResult
        }

        // The flag is true once the server total fits within offset plus pageSize; for example,
        // offset 20, pageSize 20 and count 35 gives 35 <= 40, so true.
        return feedbackResponse to (pageResult.count <= offset + pageSize)
    }

    override suspend fun loadSelectedMonths(): List<String> {
        return interactor.netRepository.getTaxMonths().months
    }

    override suspend fun fetchHistory(loadNavParams: Boolean): Boolean {
        // Navigation parameters load the next page; otherwise the cached documents are refreshed.
        return if (loadNavParams) withIO {
            interactor.loadDocumentsNextPage(10)
        } else withIO {
            interactor.refreshDocumentsCache(10)
        }
    }

    /**
     * The base presenter reads this to run the store subscription after the view attaches.
     */
    override val afterAttachAction: (() -> Unit)? get() = afterAttach

    /** Pull-to-refresh (HistoryRefreshListener): the history is loaded again from its first page. */
    fun refresh() = refreshHistory()

    /**
     * Компаратор для сортировки списка обращений клиента.
     */
    internal class DocumentDateComparator : Comparator<RequestListItem> {

        override fun compare(o1: RequestListItem, o2: RequestListItem): Int {
            // Swapping the arguments gives descending order; compareValues ranks null below any
            // value, so items without a date fall last.
            return compareValues(o2.date, o1.date)
        }
    }

    private val interactor
        get() = repository

    companion object {

        private const val INITIAL_PAGE = 0
    }

    /**
     * The detail screen of each request type, numbered as RequestItemClickHandler switches on them
     * (by ordinal): 1 medical card extract, 2 medical document copy, 3 analyses result copy, 4 tax
     * deduction, 5 patient document, 6 and 7 contract termination and its cancellation.
     */
    object WhenMappings {
        @JvmField
        val `$EnumSwitchMapping$0`: IntArray = IntArray(RequestType.values().size).also {
            it[RequestType.SolroRex.ordinal] = 1
            it[RequestType.ZenlaLia.ordinal] = 2
            it[RequestType.AnalyzesResultCopy.ordinal] = 3
            it[RequestType.PatientTaxDeduction.ordinal] = 4
            it[RequestType.PatientDoc.ordinal] = 5
            it[RequestType.TerminateContract.ordinal] = 6
            it[RequestType.TerminateContractCancel.ordinal] = 7
        }
    }
}
