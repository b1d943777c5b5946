/*
 * Reports a failed tag read in a form that depends on the tag source. The loading indicator is
 * always cleared first. TagErrorCoroutine wraps this so callers can launch it as a suspend block.
 */
package app.epass.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import ru.fenrania.jaldenia.domain.models.NfcTagSource
import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter
import ru.fenrania.fdocmob.R

suspend fun tagErrorCoroutine(presenter: EpassPresenter, source: NfcTagSource, message: String?) {
    presenter.viewState.setContentLoading(false)
    when (source) {
        NfcTagSource.Qr -> {
            // With a null message, a QR error falls back to the retry string and stays visible for
            // 3000 ms.
            presenter.viewState.showInfoWithId(message ?: presenter.context.getString(R.string.epass_qr_scanning_error_invalid_code_retry), 3000L)
        }
        NfcTagSource.Ndef -> {
            presenter.viewState.showErrorMessage(message)
            // The 1500 ms pause shows the error before the retry dialog opens.
            delay(1500L)
            presenter.viewState.showRetryDialog()
        }
        else -> {
        }
    }
}

/** [tagErrorCoroutine] as a suspend block; Java callers pass a null completion. */
class TagErrorCoroutine(
    private val presenter: EpassPresenter,
    private val source: NfcTagSource,
    private val message: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend () -> Unit {
    override suspend fun invoke() = tagErrorCoroutine(presenter, source, message)
}
