package ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc

import b5.e_2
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

    /**
     * Same mapping as the copy list, but the subject is the data description, empty when data is
     * missing.
     */
    override fun getUiItemsFlow(): Flow<List<RequestListItem>> {
        return interactor.patientDocs.observe().map { items ->
            items.map { item ->
                // An unknown status id falls back to the first status
                val status = RequestStatus.values().firstOrNull { it.id == item.status }
                    ?: RequestStatus.values().first()
                RequestListItem(
                    requestId = item.id,
                    requestType = RequestType.PatientDoc,
                    requestStatus = status,
                    primarySubject = item.data?.description.orEmpty(),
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

    override fun getPager(): e_2 = e_2("PatientDocDetail") {
        PatientDocDetailFragment.newInstance(null)
    }


    /**
     * The detail title is the edit caption plus " №" and the number only when the request has one.
     */
    override fun createPager(doc: RequestListItem): e_2 {
        val args = DocumentTypeItem(
            itemId = doc.requestId,
            title = buildString {
                append(context.getString(R.string.patientdoc_detail_title_edit))
                doc.number?.let { append(" №$it") }
            }
        )
        return e_2("PatientDocDetail") { PatientDocDetailFragment.newInstance(args) }
    }

    /**
     * Months come from the repository, while items are refreshed through the interactor.
     */
    override suspend fun fetchMonthsData() = interactor.repository.getPatientDocMonths()

    override suspend fun fetchItems() =
        interactor.refreshPatientDocs()
}
