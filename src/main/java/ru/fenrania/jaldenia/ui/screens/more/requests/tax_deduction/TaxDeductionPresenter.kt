/*
 * Supplies the tax-deduction version of the request list presenter. Refreshes and month data go to
 * the repositories behind stateFlow. getUiItemsFlow wraps the storage flow in UiItemsFlow, whose
 * collector turns each emitted list of TaxDeduction records into RequestListItem rows with
 * localized titles and subtitles, then re-emits them newest-modified first. createPager and
 * getPager build the same "TaxDeductionDetail" navigation command and differ only in whether a
 * request id is passed.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction

import com.github.terrakok.cicerone.androidx.FragmentScreen
import dates.formatDigitDateTime
import dates.parseZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import moxy.InjectViewState
import request.RequestListItem
import request.RequestStatus
import request.RequestType
import ru.fenrania.jaldenia.domain.models.MonthsData
import ru.fenrania.jaldenia.domain.models.TaxDeduction
import ru.fenrania.jaldenia.ui.screens.more.requests.base.list.RequestsPresenter
import ru.fenrania.fdocmob.R
import app.navigation.NavigationCommand
import callbacks.MapClinicsCallback
import ui.taxdeduction.IntHolder

/**
 * Запросы на получение налогового вычета
 */
@InjectViewState
class TaxDeductionPresenter : RequestsPresenter() {

    override fun getPager(): FragmentScreen =
        NavigationCommand("TaxDeductionDetail", MapClinicsCallback(null, 21))

    override fun getUiItemsFlow(): Flow<List<RequestListItem>> {
        // The wrapper is cold: every collect subscribes to storage again, and each storage
        // emission is converted in full.
        return UiItemsFlow(stateFlow.taxDeductionsStorage.getAllFlow(), this)
    }

    override suspend fun fetchItems() {
        stateFlow.refreshTaxDeductions()
    }

    override fun createPager(doc: RequestListItem): FragmentScreen {
        // Only the request id reaches the detail command, wrapped in IntHolder; getPager passes
        // null in its place.
        val params = IntHolder(doc.requestId)
        return NavigationCommand("TaxDeductionDetail", MapClinicsCallback(params, 21))
    }

    override suspend fun fetchMonthsData(): MonthsData {
        return stateFlow.netRepository.getSolnoVikMonths()
    }

    private class UiItemsFlow(
        private val flow: Flow<List<TaxDeduction>>,
        private val presenter: TaxDeductionPresenter
    ) : Flow<List<RequestListItem>> {

        override suspend fun collect(collector: FlowCollector<List<RequestListItem>>) {
            // Each downstream collection gets its own UiItemsCollector, so collections share no
            // state beyond the presenter.
            flow.collect(UiItemsCollector(collector, presenter))
        }

        private class UiItemsCollector(
            private val collector: FlowCollector<List<RequestListItem>>,
            private val presenter: TaxDeductionPresenter
        ) : FlowCollector<List<TaxDeduction>> {

            override suspend fun emit(value: List<TaxDeduction>) {
                // Records are converted one by one, and the final sort replaces whatever order
                // storage supplied.
                val uiItems = value.map { request ->
                    val context = presenter.context
                    // Unknown status ids fall back to the first status
                    val status = RequestStatus.values().firstOrNull { it.id == request.status }
                        ?: RequestStatus.values().first()
                    val statusName = context.getString(status.nameRes)
                    val data = request.data
                    // There may be null values in the row
                    val name = if (data != null) {
                        // Null or empty name parts are dropped so no extra spaces appear; last
                        // name "Ivanov", first "Ivan" and a null patronymic give "Ivanov Ivan".
                        listOf(data.payerLastName, data.payerFirstName, data.payerPatronymic)
                            .filter { !it.isNullOrEmpty() }
                            .joinToString(" ")
                    } else {
                        ""
                    }
                    val title = context.getString(R.string.requests_title_tpl, name)

                    val extIdText = if (request.extId != null) " №${request.extId}" else ""
                    val dateCreated = " от ${request.dateCreated.parseZonedDateTime().formatDigitDateTime()}"
                    // With status name S and extId 15 this reads "S №15 от " plus the formatted
                    // date; without extId the number part is left out.
                    val subtitle = "$statusName$extIdText$dateCreated"
                    RequestListItem(
                        request.id,
                        RequestType.PatientTaxDeduction,
                        status.ordinal + 1,
                        title,
                        subtitle,
                        request.comment,
                        request.extId,
                        request.dateModified.parseZonedDateTime()
                    )
                }
                collector.emit(uiItems.sortedWith(DateModifiedComparator()))
            }

        }

        /**
         * Newest items first
         */
        private class DateModifiedComparator : Comparator<RequestListItem> {

            override fun compare(o1: RequestListItem, o2: RequestListItem): Int {
                // The arguments are swapped so later dateModified values sort first.
                return compareValues(o2.date, o1.date)
            }

        }

    }

    companion object {

        const val DEFAULT_INDEX = 0

    }

}
