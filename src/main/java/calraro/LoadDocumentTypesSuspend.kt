/*
 * Fetches document types from the network repository and returns only the types list.
 */
package calraro

import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailPresenter

suspend fun AnalyzesResultCopyDetailPresenter.loadDocumentTypesSuspend() =
        supportInteractor.netRepository.getDocTypes().types
