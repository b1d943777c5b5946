/*
 * Refreshes the clinics cache through the presenter's clinics interactor, suspending until it
 * finishes.
 */
package calraro

import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailPresenter

suspend fun AnalyzesResultCopyDetailPresenter.loadClinicsSuspend() {
        clinicsInteractor.updateCache()
}
