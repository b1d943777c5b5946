/*
 * Fetches document type names from the network repository; any failure propagates to the caller.
 */
package patientdoc.detail.coroutines

import ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail.PatientDocDetailPresenter

internal suspend fun loadDocumentTypes(presenter: PatientDocDetailPresenter): List<String> {
    return presenter.repository.netRepository.getDocumentTypes().types
}
