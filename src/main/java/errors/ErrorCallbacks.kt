package errors

import app.ext.launchUI
import kotlinx.coroutines.CoroutineScope

/**
 * Written from its caller (the privilege card's error handler): runs [block], the error's
 * follow-up step, on the main dispatcher in the presenter's scope.
 */
fun CoroutineScope.callback(block: suspend () -> Unit) = launchUI(block)
