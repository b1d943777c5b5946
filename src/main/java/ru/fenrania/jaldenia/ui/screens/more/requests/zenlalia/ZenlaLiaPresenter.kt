/*
 * Turns stored ZenlaLia documents into rows for the shared requests list and builds the commands
 * that open the ZenlaLiaDetail screen. The base presenter calls fetchItems to refresh storage and
 * fetchMonthsData to load visit months, and the mapped flow emits new rows each time storage
 * changes.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia

import com.github.terrakok.cicerone.androidx.FragmentScreen as e_2
import app.navigation.NavigationCommand
import app.tasks.RefreshListener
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

    override suspend fun fetchMonthsData() = stateFlow.netRepository.getVisitMonths()

    override suspend fun fetchItems() =
        stateFlow.refreshZenlaLiaDocuments()

    override fun getUiItemsFlow(): Flow<List<RequestListItem>> {
        return stateFlow.zenlaLiaStorage.getAllFlow().map { items ->
            items.map { item ->
                // An unknown status id falls back to the first status
                val status = RequestStatus.values().firstOrNull { it.id == item.status }
                    ?: RequestStatus.values().first()
                // The row label comes from the document type, and an empty string is used when
                // data is null; the subtitle is built as status name, an optional " №" number,
                // then " от " with the creation date.
                RequestListItem(
                    item.id,
                    RequestType.ZenlaLia,
                    status.ordinal + 1,
                    item.data?.documentType.orEmpty(),
                    buildString {
                        append(context.getString(status.nameRes))
                        if (item.extId != null) append(" №${item.extId}")
                        append(" от ${item.dateCreated.parseZonedDateTime().formatDigitDateTime()}")
                    },
                    item.comment,
                    item.extId,
                    item.dateModified.parseZonedDateTime(),
                )
            }.sortedByDescending { it.date }
        }
    }

    /**
     * Opens the detail screen with a null argument, for a document that does not exist yet.
     */
    override fun getPager(): e_2 = NavigationCommand("ZenlaLiaDetail",
        RefreshListener(null, 21)
    )

    override fun createPager(doc: RequestListItem): e_2 {
        // An existing document is passed to the detail screen only by its id, wrapped in ItemId.
        val args = ItemId(doc.requestId)
        return NavigationCommand("ZenlaLiaDetail", RefreshListener(args, 21))
    }
}
