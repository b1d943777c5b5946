package ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia

import b5.e_2
import dates.formatDigitDateTime
import dates.parseZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.solnovik.ItemId
import moxy.InjectViewState
import request.RequestListItem
import request.RequestStatus
import request.RequestType
import ru.fenrania.jaldenia.ui.screens.more.requests.base.list.RequestsPresenter

@InjectViewState
class ZenlaLiaPresenter(
) : RequestsPresenter() {

    override suspend fun fetchMonthsData() = interactor.repository.getZenlaLiaMonths()

    override suspend fun fetchItems() =
        interactor.refreshSolnoVikCopies()

    /**
     * Each emission of stored copies is rebuilt into list items, newest modification first; an
     * empty store gives an empty list.
     */
    override fun getUiItemsFlow(): Flow<List<RequestListItem>> {
        return interactor.solnoVikCopies.observe().map { items ->
            items.map { item ->
                // An unknown status id falls back to the first status
                val status = RequestStatus.values().firstOrNull { it.id == item.status }
                    ?: RequestStatus.values().first()
                RequestListItem(
                    requestId = item.id,
                    requestType = RequestType.ZenlaLia,
                    requestStatus = status,
                    primarySubject = item.data?.documentType.orEmpty(),
                    date = buildString {
                        append(context.getString(status.nameRes))
                        if (item.extId != null) append(" №${item.extId}")
                        append(" от ${item.dateCreated.parseZonedDateTime().formatDigitDateTime()}")
                    },
                    number = item.extId,
                    comment = item.comment,
                    modifiedDate = item.dateModified.parseZonedDateTime(),
                )
            }.sortedByDescending { it.modifiedDate }
        }
    }

    /**
     * Opens the detail screen with no item id, so it starts without an existing request.
     */
    override fun getPager(): e_2 = e_2("ZenlaLiaDetail") {
        ZenlaLiaDetailFragment.newInstance(null)
    }

    /**
     * Passes the request id so the detail screen opens that existing copy request.
     */
    override fun createPager(doc: RequestListItem): e_2 {
        val args = ItemId(doc.requestId)
        return e_2("ZenlaLiaDetail") { ZenlaLiaDetailFragment.newInstance(args) }
    }
}
