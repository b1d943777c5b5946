package patientdoc.detail.coroutines

import flows.collectOnDispatcher
import app.ext.withUI
import app.mvp.isPresenterReady
import app.ui.observeDownload
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import android.app.DownloadManager
import patientdoc.copy
import ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail.PatientDocDetailPresenter

internal suspend fun onFileDownloadStarted(
    presenter: PatientDocDetailPresenter,
    downloadId: Long
) {
    presenter.appContext.observeDownload(downloadId).map(::downloadProgress).collectOnDispatcher { proposal ->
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

/**
 * A download status of the DownloadManager as the file button's progress: 1 when done, null when
 * it failed, 0 while it waits or runs (the manager's status gives no fraction).
 */
private fun downloadProgress(status: Int): Float? = when (status) {
    DownloadManager.STATUS_SUCCESSFUL -> 1.0f
    DownloadManager.STATUS_FAILED -> null
    else -> 0.0f
}

/** The launch block the fragment starts when a download was enqueued. */
class FileDownloadStartedCoroutine(
    private val presenter: PatientDocDetailPresenter,
    private val downloadId: Long,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend () -> Unit {
    override suspend fun invoke() = onFileDownloadStarted(presenter, downloadId)
}
