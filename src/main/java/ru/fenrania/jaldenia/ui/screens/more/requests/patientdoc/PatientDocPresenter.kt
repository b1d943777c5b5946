/*
 * Turns stored patient documents into rows for the shared requests list and builds the commands
 * that open the detail screen, either empty or for a chosen row. The base presenter calls
 * fetchItems and fetchMonthsData to load data, and the rows update each time storage emits.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc

import com.github.terrakok.cicerone.androidx.FragmentScreen as e_2
import app.navigation.NavigationCommand
import app.tasks.ClinicsListCallback
import dates.formatDigitDateTime
import dates.parseZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import moxy.InjectViewState
import patientdoc.DocumentTypeItem
import request.RequestListItem
import request.RequestStatus
import request.RequestType
import ru.fenrania.jaldenia.ui.screens.more.requests.base.list.RequestsPresenter
import ru.fenrania.fdocmob.R

@InjectViewState
class PatientDocPresenter(
) : RequestsPresenter() {

    override fun getUiItemsFlow(): Flow<List<RequestListItem>> {
        // Each emission re-maps the whole stored list, so the rows follow every change in storage,
        // newest first by the row's date.
        return stateFlow.patientDocStorage.getAllFlow().map { items ->
            items.map { item ->
                // An unknown status id falls back to the first status
                val status = RequestStatus.values().firstOrNull { it.id == item.status }
                    ?: RequestStatus.values().first()
                RequestListItem(
                    item.id,
                    RequestType.PatientDoc,
                    status.ordinal + 1,
                    item.data?.description.orEmpty(),
                    buildString {
                        // The subtitle is the status name, then " №" plus extId only when one
                        // exists, then the creation date; with extId 57 it reads "<status> №57 от
                        // <date>".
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
     * Opens the detail screen with a null argument, unlike createPager, which passes the chosen
     * row.
     */
    override fun getPager(): e_2 = NavigationCommand("PatientDocDetail",
        ClinicsListCallback(null, 24)
    )


    override fun createPager(doc: RequestListItem): e_2 {
        val args = DocumentTypeItem(
            doc.requestId,
            buildString {
                append(context.getString(R.string.patientdoc_detail_title_edit))
                // The edit title gets a number suffix only when the row has one.
                doc.number?.let { append(" №$it") }
            }
        )
        return NavigationCommand("PatientDocDetail", ClinicsListCallback(args, 24))
    }

    override suspend fun fetchMonthsData() = stateFlow.netRepository.getTerminateContractMonths()

    override suspend fun fetchItems() =
        stateFlow.refreshPatientDocDocuments()
}
