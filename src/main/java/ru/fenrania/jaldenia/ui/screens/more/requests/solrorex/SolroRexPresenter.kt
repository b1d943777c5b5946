/*
 * Feeds the shared requests list screen with SolroRex documents. It maps stored records to list
 * items, builds navigation to the detail screen, and asks stateFlow to refresh the documents or
 * load month data.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.solrorex

import request.RequestStatus
import com.github.terrakok.cicerone.androidx.FragmentScreen
import app.navigation.NavigationCommand
import app.tasks.ClinicsListCallback
import app.garnezo.ValueHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import dates.formatDigitDateTime as toDigitDateTime
import dates.parseZonedDateTime as toZonedDateTime
import request.RequestListItem
import request.RequestType
import ru.fenrania.jaldenia.domain.models.MonthsData
import ru.fenrania.jaldenia.ui.screens.more.requests.base.list.RequestsPresenter
import ru.fenrania.fdocmob.R

class SolroRexPresenter : RequestsPresenter() {

    override fun getPager(): FragmentScreen {
        // Opens the detail screen with no document. createPager below uses the same screen key and
        // 23 but passes a request id.
        return NavigationCommand("SolroRexDetail", ClinicsListCallback(null, 23))
    }

    override fun createPager(doc: RequestListItem): FragmentScreen {
        val args = ValueHolder(doc.requestId)
        return NavigationCommand("SolroRexDetail", ClinicsListCallback(args, 23))
    }

    override fun getUiItemsFlow(): Flow<List<RequestListItem>> {
        // The list is rebuilt on every storage emission and sorted newest first by dateModified.
        return stateFlow.solroRexStorage.getAllFlow().map { extracts ->
            extracts.map {
                // Unknown status ids fall back to the first status
                val status = RequestStatus.fromServer(it.status)
                // The type code is ordinal plus one, so ordinal 0 becomes 1. The subtitle adds "
                // №<extId>" only when extId is non-null, giving "<status> №42 от <date>".
                RequestListItem(
                    it.id,
                    RequestType.SolroRex,
                    status.ordinal + 1,
                    context.getString(R.string.solrorex_doc_title),
                    context.getString(status.nameRes) +
                            (it.extId?.let { id -> " №$id" } ?: "") +
                            " от " +
                            it.dateCreated.toZonedDateTime().toDigitDateTime(),
                    it.comment,
                    it.extId,
                    it.dateModified.toZonedDateTime()
                )
            }.sortedByDescending { item -> item.date }
        }
    }

    override suspend fun fetchItems() {
        // Nothing is returned here; the list changes only through the storage flow above.
        stateFlow.refreshSolroRexDocuments()
    }

    override suspend fun fetchMonthsData(): MonthsData {
        // Month data comes from the network repository, not storage.
        return stateFlow.netRepository.getGarneZoMonths()
    }
}
