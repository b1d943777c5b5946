/*
 * Prescription calls: the months for filtering, the list by search text and months, with or
 * without paging, cancellation reasons, and mark updates. Both mark updates, for one form or for a
 * list, return MarksData.
 */
package app.api

import ru.fenrania.jaldenia.domain.models.MarksData
import ru.fenrania.jaldenia.domain.models.MonthsData
import ru.fenrania.jaldenia.domain.models.PrescriptionsData
import ru.fenrania.jaldenia.domain.models.ReasonsCancellationData
import ru.fenrania.jaldenia.domain.models.UpdatePrescriptionMarkForm

/**
 * Implemented by app.network.remote.PrescriptionRemoteSource.
 */
interface PrescriptionDataSource {
    suspend fun fetchMonths(): MonthsData
    suspend fun updateMark(form: UpdatePrescriptionMarkForm?): MarksData
    suspend fun fetchCancellationReasons(): ReasonsCancellationData
    suspend fun updateMarks(forms: List<UpdatePrescriptionMarkForm>?): MarksData
    suspend fun fetchPrescriptions(search: String?, months: Set<String>?): PrescriptionsData
    suspend fun fetchPrescriptionsPaged(search: String?, months: Set<String>?, page: Int?, limit: Int?): PrescriptionsData
}
