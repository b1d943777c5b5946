package ru.fenrania.jaldenia.ui.screens.more.requests.solrorex

import app.tasks.ActionKind
import com.github.terrakok.cicerone.androidx.FragmentScreen
import detail.MedCardExtractDetailFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import measurement.toDigitDateTime
import measurement.toZonedDateTime
import request.RequestListItem
import request.RequestType
import ru.fenrania.jaldenia.domain.models.MonthsData
import ru.fenrania.jaldenia.ui.screens.more.requests.base.list.RequestsPresenter
import ru.fenrania.fdocmob.R

class SolroRexPresenter : RequestsPresenter() {

    override fun getPager(): FragmentScreen {
        // Passing null args opens the detail screen with no existing request id.
        return FragmentScreen("SolroRexDetail") { MedCardExtractDetailFragment.newInstance(null) }
    }

    override fun createPager(doc: RequestListItem): FragmentScreen {
        val args = MedCardExtractDetailFragment.ArgsData(doc.id)
        // This uses the same screen key as getPager, so both open the same detail destination.
        return FragmentScreen("SolroRexDetail") { MedCardExtractDetailFragment.newInstance(args) }
    }

    /**
     * Items are ordered newest first by dateModified, not dateCreated, so an edited request moves
     * to the top.
     */
    override fun getUiItemsFlow(): Flow<List<RequestListItem>> {
        return stateFlow.garneZoExtracts.getItems().map { extracts ->
            extracts.map {
                // Unknown status ids fall back to the first status
                val status = ActionKind.fromId(it.status)
                // The subtitle is the status name, then " №" and extId only when extId is not
                // null, then " от " and the creation date. With extId 42 it reads "<status> №42 от
                // <date>". With no extId the number part is left out.
                RequestListItem(
                    id = it.id,
                    requestType = RequestType.SolroRex,
                    status = status,
                    title = context.getString(R.string.solrorex_doc_title),
                    subtitle = context.getString(status.nameRes) +
                            (it.extId?.let { id -> " №$id" } ?: "") +
                            " от " +
                            it.dateCreated.toZonedDateTime().toDigitDateTime(),
                    description = it.comment,
                    orderId = it.extId,
                    date = it.dateModified.toZonedDateTime()
                )
            }.sortedByDescending { item -> item.date }
        }
    }

    override suspend fun fetchItems() {
        stateFlow.fetchItems()
    }

    override suspend fun fetchMonthsData(): MonthsData {
        return stateFlow.apiClient.caseGetGarnezoExtractsMounthsData()
    }
}
