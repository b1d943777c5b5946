/*
 * Turns stored AnalyzesResultCopy records into request-list rows, sorted newest modification
 * first, for the shared requests list. UiItemsFlow wraps the storage flow, and its collector
 * converts each emitted list before passing it on. Both navigation methods return the same detail
 * command, carrying either the row's AnalyzeId or null. Refreshing and month data go through
 * stateFlow.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy

import request.RequestListItem
import request.RequestStatus
import request.RequestType
import com.github.terrakok.cicerone.androidx.FragmentScreen
import dates.formatDigitDateTime
import dates.parseZonedDateTime
import analyzes2.AnalyzeId
import app.navigation.NavigationCommand
import callbacks.MapClinicsCallback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fenrania.jaldenia.domain.models.AnalyzesResultCopy
import ru.fenrania.jaldenia.domain.models.MonthsData
import ru.fenrania.jaldenia.ui.screens.more.requests.base.list.RequestsPresenter

class AnalyzesResultCopyPresenter : RequestsPresenter() {

    override fun getUiItemsFlow(): Flow<List<RequestListItem>> {
        // Each collection of the returned flow collects the storage flow again and converts every
        // list it emits.
        return UiItemsFlow(stateFlow.analyzesResultCopyStorage.getAllFlow(), presenter = this)
    }

    override fun createPager(doc: RequestListItem): FragmentScreen {
        // The row's requestId becomes the AnalyzeId passed to the detail command; getPager passes
        // null in the same position.
        val itemId = AnalyzeId(doc.requestId)
        return NavigationCommand("AnalyzesResultCopyDetail",
            MapClinicsCallback(itemId, 16)
        )
    }

    // Same detail screen without an item id, for a new request
    override fun getPager(): FragmentScreen {
        return NavigationCommand("AnalyzesResultCopyDetail",
            MapClinicsCallback(null, 16)
        )
    }

    override suspend fun fetchItems() {
        stateFlow.refreshAnalyzesResultCopyDocuments()
    }

    override suspend fun fetchMonthsData(): MonthsData = stateFlow.netRepository.getPatientDocMonths()

    class UiItemsFlow(
        private val upstream: Flow<List<AnalyzesResultCopy>>,
        private val presenter: AnalyzesResultCopyPresenter
    ) : Flow<List<RequestListItem>> {

        // Newest modification first
        class DateModifiedComparator : Comparator<RequestListItem> {
            override fun compare(first: RequestListItem?, second: RequestListItem?): Int {
                // The arguments are swapped so later dates sort first. compareValues ranks null
                // below any value, so rows with a null date end up last.
                return compareValues(second?.date, first?.date)
            }
        }

        class UiItemsCollector(
            private val collector: FlowCollector<List<RequestListItem>>,
            private val presenter: AnalyzesResultCopyPresenter
        ) : FlowCollector<List<AnalyzesResultCopy>> {
            override suspend fun emit(value: List<AnalyzesResultCopy>) {
                val convertedList = value.map {
                    // The context is read from the presenter for each item while the list is
                    // converted.
                    val context = presenter.context
                    val status = RequestStatus.fromServer(it.status)
                    val statusName = context.getString(status.nameRes)
                    // The status code is ordinal plus one, so the first RequestStatus constant
                    // becomes 1.
                    RequestListItem(
                        it.id,
                        RequestType.AnalyzesResultCopy,
                        status.ordinal + 1,
                        it.data?.documentType.orEmpty(),
                        buildString {
                            // Builds the subtitle. With status label "Done" and extId "42" it
                            // reads "Done №42 от " plus the formatted creation date. A null extId
                            // drops the number part.
                            append(statusName)
                            it.extId?.let { extId ->
                                append(" №$extId")
                            }
                            append(" от ${it.dateCreated.parseZonedDateTime().formatDigitDateTime()}")
                        },
                        it.comment,
                        it.extId,
                        it.dateModified.parseZonedDateTime()
                    )
                }.sortedWith(DateModifiedComparator())
                collector.emit(convertedList)
            }
        }

        override suspend fun collect(collector: FlowCollector<List<RequestListItem>>) {
            // Nothing is buffered: each upstream emission is converted and emitted to the
            // downstream collector in the same coroutine.
            upstream.collect(UiItemsCollector(collector, presenter))
        }
    }
}
