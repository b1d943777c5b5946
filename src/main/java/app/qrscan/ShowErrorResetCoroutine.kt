package app.qrscan

import kotlin.coroutines.Continuation
import kotlinx.coroutines.isActive
import qrscan.QrScanState
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the error, keeps it for freezeTimeMs, then clears it only if the scope is still active.
 */
suspend fun CoroutineScope.showErrorAndReset(dialog: QrScanDialog, freezeTimeMs: Long, errorMessage: String) {
    dialog.updateState { it.copy(error = errorMessage) }
    kotlinx.coroutines.delay(timeMillis = freezeTimeMs)
    // A cancelled scope skips the reset, so the state is not touched after cancellation.
    if (isActive) {
        dialog.updateState { it.copy(error = null) }
    }
}

/** [showErrorAndReset] as a coroutine body; Java callers pass a null completion. */
class ShowErrorResetCoroutine(
    private val dialog: QrScanDialog,
    private val freezeTimeMs: Long,
    private val errorMessage: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.showErrorAndReset(dialog, freezeTimeMs, errorMessage)
}

/** The state with only its error replaced (mask 7 keeps bitmap, scanning and processing). */
fun QrScanState.copy(error: String?): QrScanState = QrScanState.copy(this, null, false, error, 7)
