package patientdoc.detail.coroutines

import app.ext.collectOnDispatcher
import app.ext.withUI
import app.mvp.isPresenterReady
import app.ui.observeDownload
import kotlinx.coroutines.delay
import ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail.PatientDocDetailPresenter

internal suspend fun onFileDownloadStarted(
    presenter: PatientDocDetailPresenter,
    downloadId: Long
) {
    presenter.appContext.observeDownload(downloadId).collectOnDispatcher { proposal ->
        withUI {
            // A null or 1.0f value gets a 1 s delay before it reaches the state.
            if (proposal == null || proposal == 1.0f) delay(1000)

            // The flow may outlive the presenter; writes are skipped once it is no longer ready.
            if (presenter.isPresenterReady()) {
                presenter.updateState {
                    it.copy(approved_document_download_progress = proposal)
                }
            }
        }
    }
}
