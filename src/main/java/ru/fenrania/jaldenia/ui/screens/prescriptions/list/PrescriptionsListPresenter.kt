/*
 * Shows prescriptions as an active list and a history list, runs filtered searches over both, and
 * routes taps to the details or today screens. Stored prescriptions pass through two cache flow
 * wrappers into showItems, which filters and sorts them and hands both lists to the view. A search
 * runs through searchHistory and then showSearchResult, which stores the result in lastResult.
 * While a filter is active, openPrescriptionDetails reads lastResult, and resetFilter clears it.
 * The interactor is resolved through Koin on first use and serves both history paging and the
 * month list.
 */
package ru.fenrania.jaldenia.ui.screens.prescriptions.list

import documents.DocumentsHistoryScreen
import app.ext.asyncIO
import app.ext.withIO
import app.interactors.PrescriptionsCacheFlow
import app.interactors.PrescriptionsCacheFlow2
import app.interactors.PrescriptionsInteractor
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.toPrescriptionItems
import moxy.InjectViewState
import app.navigation.NavigationCommand
import org.koin.core.component.get
import prescription.model.UiPrescription
import app.ui.listview.ListView as PrescriptionsListView
import ru.fenrania.jaldenia.domain.models.Prescription
import ru.fenrania.jaldenia.domain.models.PrescriptionData
import ru.fenrania.jaldenia.domain.models.PrescriptionsSearchResult
import ru.fenrania.jaldenia.domain.models.toPrescription
import ru.fenrania.jaldenia.ui.common.mvp.base.HistorySearchWithMonthsPresenter
import screens.PrescriptionArgs

@InjectViewState
class PrescriptionsListPresenter : HistorySearchWithMonthsPresenter<PrescriptionsListView, Pair<List<Prescription>, List<Prescription>>, PrescriptionsSearchResult>() {

    var activeItems: List<UiPrescription> = emptyList()
    /**
     * Starts as the same empty list as activeItems and is replaced by showItems. fetchHistory uses
     * its size as the offset for the next history page.
     */
    var historyItems = activeItems

    /**
     * Lazy, so the Koin lookup happens only when the interactor getter is first read.
     */
    private val interactorLazy = lazy { get<PrescriptionsInteractor>() }
    /**
     * Holds the latest search result so details can open with its data. When it is null, details
     * gets only the id.
     */
    private var lastResult: PrescriptionsSearchResult? = null

    override fun observeItems(): Flow<List<Pair<List<Prescription>, List<Prescription>>>> {
        return PrescriptionsCacheFlow(
            PrescriptionsCacheFlow2(interactor.prescriptionsStorageRepository.observePrescriptions(), interactor)
        ).map {
            // The base class works with a list of items, so the one active/history pair is wrapped
            // in a one-element list. showItems reads only its first element.
            listOf(it.active to it.history)
        }
    }

    public override fun showItems(
        list: List<Pair<List<Prescription>, List<Prescription>>>,
        isCache: Boolean,
        isFilterReset: Boolean
    ) {
        val data = list.firstOrNull()
        val activeItems = data?.first.orEmpty()
        val historyItems = data?.second.orEmpty()
        // When both lists are empty, the content is hidden and the stored lists keep their
        // previous values.
        if (activeItems.isEmpty() && historyItems.isEmpty()) {
            (viewState as PrescriptionsListView).hideContent()
            return
        }

        // Entries with progressPercent above 100 are dropped: 100 is kept and 101 is removed. What
        // remains is sorted newest start first.
        val newActiveItems = activeItems.toPrescriptionItems()
            .filter { it.progressPercent <= 100 }
            .sortedWith(ActiveStartDateComparator())

        this.activeItems = newActiveItems
        // History gets the same date order but no progress filter.
        this.historyItems = historyItems
            .toPrescriptionItems()
            .sortedWith(HistoryStartDateComparator())
            .toMutableList()
        (viewState as PrescriptionsListView).showContent(newActiveItems, this.historyItems, isCache, isFilterReset)
    }

    fun openPrescriptionDetails(uiPrescription: UiPrescription) {
        // History is searched before active, so an id found in both lists opens with its history
        // data.
        if (hasActiveFilter) {
            // While filtering, hand over the data already loaded by the search
            val prescriptionFromSearch: PrescriptionData? =
                lastResult?.history?.find { it.id == uiPrescription.prescription.id }
                    ?: lastResult?.active?.find { it.id == uiPrescription.prescription.id }

            if (prescriptionFromSearch != null) {
                router.navigateTo(
                    NavigationCommand(
                        tag = "PrescriptionDetail",
                        creator = PrescriptionArgs(prescriptionFromSearch.id, prescriptionFromSearch),
                        clear = true
                    )
                )
                return
            }
        }

        // Used with no active filter, or when the id is missing from the search result. Only the
        // id is passed, with null data.
        router.navigateTo(
            NavigationCommand(
                tag = "PrescriptionDetail",
                creator = PrescriptionArgs(uiPrescription.prescription.id, null),
                clear = true
            )
        )
    }

    /** A tap on an active prescription opens its schedule, on the details screen. */
    fun onScheduleClick(uiPrescription: UiPrescription) = openPrescriptionDetails(uiPrescription)

    /** The schedule button: today's intakes of all prescriptions. */
    fun onScheduleListClick() {
        router.navigateTo(
            NavigationCommand("PrescriptionsToday", DocumentsHistoryScreen.PRESCRIPTIONS_TODAY, true)
        )
    }

    /** Pull to refresh reloads the history from the start. */
    fun reload() = refreshHistory()

    override suspend fun loadSelectedMonths(): List<String> =
        interactor.prescriptionsNetRepository.loadMonths().months

    override fun resetFilter() {
        super.resetFilter()
        lastResult = null
    }

    // Returns true when no further history page is available
    override suspend fun fetchHistory(isCache: Boolean) = if (isCache) {
        // From cache, this asks for history at offset historyItems.size. For example, with 20
        // items loaded it asks from 20, and an empty answer returns true, meaning no more pages.
        // The network path syncs and always returns false.
        withIO { interactor.getHistoryPrescriptions(historyItems.size) }.isEmpty()
    } else {
        withIO { interactor.syncData() }
        false
    }

    /**
     * A null query becomes an empty string. isCache and searchResult are not used, so every call
     * searches anew.
     */
    override suspend fun searchHistory(
        query: String?,
        selectedDate: Set<String>,
        isCache: Boolean,
        searchResult: PrescriptionsSearchResult?
    ) = searchPrescriptions(query.orEmpty(), selectedDate)

    override fun showSearchResult(
        result: PrescriptionsSearchResult,
        query: String,
        isQueryNotEmpty: Boolean,
        isTagsNotEmpty: Boolean,
        isFilterReset: Boolean
    ) {
        lastResult = result
        (viewState as PrescriptionsListView).showSearchVisibility(
            result.active.map { it.toPrescription() }.toPrescriptionItems(),
            result.history.map { it.toPrescription() }.toPrescriptionItems(),
            isQueryNotEmpty,
            isTagsNotEmpty,
            isFilterReset
        )
    }

    private suspend fun searchPrescriptions(
        query: String,
        selectedDate: Set<String>
    ): Pair<PrescriptionsSearchResult, Boolean> {
        // Both searches run at the same time, and awaitAll waits for both. The results are taken
        // apart by position: first active, then history.
        val (active, history) = listOf(
            asyncIO { interactor.searchActivePrescriptions(query, selectedDate) },
            asyncIO { interactor.searchHistoryPrescriptions(query, selectedDate, null) }
        ).awaitAll()
        // The flag paired with the result is always true here.
        return PrescriptionsSearchResult(
            active,
            history
        ) to true
    }

    private val interactor: PrescriptionsInteractor
        get() = interactorLazy.value


    /**
     * Passing r before l gives descending order by patient start date. A null date sorts last,
     * because compareValues treats null as smaller.
     */
    private class ActiveStartDateComparator : Comparator<UiPrescription> {
        override fun compare(l: UiPrescription, r: UiPrescription): Int = compareValues(
            r.prescription.startDateTimeByPatient,
            l.prescription.startDateTimeByPatient
        )
    }

    /**
     * Uses the same ordering as the active comparator.
     */
    private class HistoryStartDateComparator : Comparator<UiPrescription> {
        override fun compare(l: UiPrescription, r: UiPrescription): Int = compareValues(
            r.prescription.startDateTimeByPatient,
            l.prescription.startDateTimeByPatient
        )
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
