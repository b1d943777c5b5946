package app.qrscan

import app.mapper.CollectionsUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the error, keeps it for freezeTimeMs, then clears it only if the scope is still active.
 */
suspend fun CoroutineScope.showErrorAndReset(dialog: QrScanDialog, freezeTimeMs: Long, errorMessage: String) {
    dialog.updateState { it.copy(error = errorMessage) }
    kotlinx.coroutines.delay(timeMillis = freezeTimeMs)
    // A cancelled scope skips the reset, so the state is not touched after cancellation.
    if (CollectionsUtils.isActive(this)) {
        dialog.updateState { it.copy(error = null) }
    }
}
