/*
 * Fetches months from the presenter's analyzes repository and returns only the months field of the
 * response.
 */
package calraro

import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailPresenter

suspend fun AnalyzesResultCopyDetailPresenter.loadMonths() =
    analyzesRepository.repository.getMonths().months
