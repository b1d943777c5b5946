package ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy

import request.RequestListItem
import request.RequestStatus
import request.RequestType
import com.github.terrakok.cicerone.androidx.FragmentScreen
import app.measurement.formatDigitDateTime
import app.measurement.parseZonedDateTime
import app.solnovik.ItemId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fenrania.jaldenia.domain.models.AnalyzesResultCopy
import ru.fenrania.jaldenia.domain.models.MonthsData
import ru.fenrania.jaldenia.ui.screens.more.requests.base.list.RequestsPresenter

class AnalyzesResultCopyPresenter : RequestsPresenter() {

    override fun getRequestsFlow(): Flow<List<RequestListItem>> {
        return UiItemsFlow(stateFlow.copiesRepository.requestsFlow(), presenter = this)
    }

    override fun getPager(doc: RequestListItem): FragmentScreen {
        val itemId = ItemId(doc.requestId)
        return FragmentScreen("ZenlaLiaDetail") {
            AnalyzesResultCopyDetailFragment.newInstance(itemId)
        }
    }

    // Same detail screen without an item id, for a new request
    override fun getNewRequestScreen(): FragmentScreen {
        return FragmentScreen("ZenlaLiaDetail") {
            AnalyzesResultCopyDetailFragment.newInstance(null)
        }
    }

    override suspend fun fetchItems() {
        stateFlow.fetchItems()
    }

    override suspend fun fetchMonthsData(): MonthsData = stateFlow.dataSource.fetchMonthsData()

    class UiItemsFlow(
        private val upstream: Flow<List<AnalyzesResultCopy>>,
        private val presenter: AnalyzesResultCopyPresenter
    ) : Flow<List<RequestListItem>> {

        // Newest modification first
        class DateModifiedComparator : Comparator<RequestListItem> {
            override fun compare(first: RequestListItem?, second: RequestListItem?): Int {
                // Arguments are swapped to sort descending; compareValues puts null below any
                // date, so items without a date end up last.
                return compareValues(second?.date, first?.date)
            }
        }

        class UiItemsCollector(
            private val collector: FlowCollector<List<RequestListItem>>,
            private val presenter: AnalyzesResultCopyPresenter
        ) : FlowCollector<List<AnalyzesResultCopy>> {
            override suspend fun emit(value: List<AnalyzesResultCopy>) {
                val convertedList = value.map {
                    // The context is read for each item inside the map, at emit time, so the
                    // presenter must still be able to provide one whenever the repository emits.
                    val context = presenter.getContext()
                    val status = RequestStatus.fromServer(it.status)
                    val statusName = context.getString(status.nameRes)
                    RequestListItem(
                        requestId = it.id,
                        type = RequestType.AnalyzesResultCopy,
                        status = status,
                        title = it.data?.documentType.orEmpty(),
                        description = buildString {
                            append(statusName)
                            // The number part is appended only when extId is present, e.g.
                            // "<status> №42 от <created date>", or "<status> от <created date>"
                            // otherwise.
                            it.extId?.let { extId ->
                                append(" №$extId")
                            }
                            append(" от ${it.dateCreated.parseZonedDateTime().formatDigitDateTime()}")
                        },
                        date = it.dateModified.parseZonedDateTime(),
                        comment = it.comment,
                        extId = it.extId
                    )
                }.sortedWith(DateModifiedComparator())
                // One converted, re-sorted list is emitted per upstream list, so every repository
                // update replaces the whole list downstream.
                collector.emit(convertedList)
            }
        }

        // Cold wrapper: each collector starts its own collection of the repository flow.
        override suspend fun collect(collector: FlowCollector<List<RequestListItem>>) {
            upstream.collect(UiItemsCollector(collector, presenter))
        }
    }
}
