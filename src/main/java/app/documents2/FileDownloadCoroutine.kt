/*
 * Follows the progress of one file download and hides the fullscreen progress once it ends. run
 * gets a progress flow for fileId from the presenter's context. It hands that flow to
 * DataMapper.collectOnDispatcher along with a collector. For each value, the collector runs a
 * check inside withUI, and the check changes presenter state only for a finished value.
 */
package app.documents2

import app.ext.withUI
import app.mapper.DataMapper
import app.ui.observeDownload
import kotlinx.coroutines.delay
import ru.fenrania.jaldenia.ui.screens.documents.card.DocumentCardPresenter

/**
 * Coroutine for file download.
 * Originally in DocumentCardPresenter.onFileDownloadStarted lambda.
 */
class FileDownloadCoroutine(
    private val presenter: DocumentCardPresenter,
    private val fileId: Long
) {

    suspend fun run() {
        val flow = presenter.context.value.observeDownload(
            fileId
        )
        DataMapper.collectOnDispatcher(flow, DownloadProgressCollector(presenter))
    }

    /**
     * Handles each download progress value.
     */
    private class DownloadProgressCollector(
        private val presenter: DocumentCardPresenter
    ) : suspend (Float?) -> Unit {
        override suspend fun invoke(progress: Float?) {
            withUI {
                DownloadProgressResetCoroutine(progress, presenter).run()
            }
        }

        /**
         * Hides the download progress once the download has finished.
         */
        private class DownloadProgressResetCoroutine(
            private val progress: Float?,
            private val presenter: DocumentCardPresenter
        ) {
            suspend fun run() {
                // Null or exactly 1f counts as finished. For example, 0.5 does nothing, while 1.0
                // waits 1000 ms, then clears loaded and hides the progress.
                if (progress == null || progress == 1f) {
                    delay(1000L)
                    presenter.loaded = false
                    presenter.viewState.setFullscreenProgress(false)
                }
            }
        }
    }
}
