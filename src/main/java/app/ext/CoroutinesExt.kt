/*
 * Wraps coroutine builders so callers choose a dispatcher by name, Dispatchers.IO or
 * Dispatchers.Main, instead of passing a context. The handler overloads add a
 * CoroutineExceptionHandler to that context, so uncaught failures in the launched job go to it.
 * launchWithHandler and the scope-first launchUIWithHandler both delegate to the Main variant,
 * while the handler-only launch keeps the scope's own dispatcher.
 */
package app.ext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A failure in block is kept in the Deferred and is thrown again when await is called.
 */
fun <T> CoroutineScope.asyncIO(
    block: suspend () -> T,
): Deferred<T> = async(Dispatchers.IO) { block() }

fun <T> Flow<T>.flowOnIO(): Flow<T> = flowOn(Dispatchers.IO)

fun CoroutineScope.launchIO(
    block: suspend () -> Unit,
): Job = launch(Dispatchers.IO) { block() }

/**
 * The handler only receives exceptions that escape this job when it is a root of its scope.
 */
fun CoroutineScope.launchIO(
    handler: CoroutineExceptionHandler,
    block: suspend () -> Unit
): Job = launch(context = Dispatchers.IO + handler) { block() }

/**
 * Dispatchers.Main dispatches block to the main thread, even when the caller is already on it.
 */
fun CoroutineScope.launchUI(
    block: suspend () -> Unit,
): Job = launch(Dispatchers.Main) { block() }

fun CoroutineScope.launchUI(
    handler: CoroutineExceptionHandler,
    block: suspend () -> Unit
): Job = launch(context = Dispatchers.Main + handler) { block() }

/**
 * Suspends until block finishes on the IO pool, then resumes the caller in its own context with
 * the result.
 */
suspend fun <T> withIO(
    block: suspend () -> T,
): T = withContext(
    context = Dispatchers.IO,
    block = { block() },
)

suspend fun <T> withUI(
    block: suspend () -> T,
): T = withContext(
    context = Dispatchers.Main,
    block = { block() },
)

/**
 * The block's result of type T is discarded, since the Job carries no value.
 */
fun <T> CoroutineScope.launchUIWithHandler(
    handler: CoroutineExceptionHandler,
    block: suspend () -> T
): Job = launch(context = Dispatchers.Main + handler) { block() }

fun <T> CoroutineScope.launchIOWithHandler(
    handler: CoroutineExceptionHandler,
    block: suspend () -> T
): Job = launch(context = Dispatchers.IO + handler) { block() }

/**
 * Always runs on the main dispatcher, exactly as launchUIWithHandler does.
 */
fun <T> CoroutineScope.launchWithHandler(
    handler: CoroutineExceptionHandler,
    block: suspend () -> T
): Job = launchUIWithHandler(handler, block)

/** The same as [launchUIWithHandler], for callers that pass the scope first. */
@JvmName("launchUIWithHandlerIn")
fun <T> launchUIWithHandler(
    scope: CoroutineScope,
    handler: CoroutineExceptionHandler,
    block: suspend () -> T
): Job = scope.launchUIWithHandler(handler, block)

/** Runs on the scope's own dispatcher; failures go to [handler]. */
fun CoroutineScope.launch(
    handler: CoroutineExceptionHandler,
    block: suspend () -> Unit
): Job = launch(context = handler) { block() }

/** [launch] without a handler, in the form the Java callers call it (`launch(scope, block)`). */
@JvmName("launch")
fun CoroutineScope.launchBlock(
    block: suspend () -> Unit
): Job = launch { block() }
