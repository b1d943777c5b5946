package app.channels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

/**
 * Awaits for close of this [ProducerScope], and then invokes the given [block]
 * once the wait ends, whether because the producer channel is [closed][SendChannel.close],
 * because of an exception, or because of cancellation of the producer coroutine.
 *
 * This suspending function is cancellable.
 * If the [Job] of the current coroutine is cancelled or completed while this function is suspended, this function
 * immediately resumes with [CancellationException].
 *
 * This function may only be called from the producer coroutine's own context;
 * otherwise it throws [IllegalStateException] without invoking [block].
 */
public suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    // The producer coroutine is itself the Job in its context, so this identity check rejects
    // calls made from a child coroutine or another context.
    check(coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        // Suspends until the channel closes; invokeOnClose accepts only one handler per channel,
        // so a second registration fails.
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose {
                cont.resume(Unit)
            }
        }
    } finally {
        // Runs on normal close, on failure and on cancellation alike, so cleanup placed in block
        // is not skipped.
        block()
    }
}

/**
 * Starts a producer coroutine with a channel of the given [capacity] and [onBufferOverflow] strategy,
 * optionally registering [onCompletion] to be called when the coroutine completes.
 */
public fun <E> CoroutineScope.produce(
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    start: CoroutineStart,
    onCompletion: ((Throwable?) -> Unit)?,
    block: suspend ProducerScope<E>.() -> Unit,
): ReceiveChannel<E> {
    val channel = Channel<E>(capacity, onBufferOverflow)
    // Merges the caller scope's context with the given one so the producer inherits its parent Job
    // and dispatcher.
    val newContext = newCoroutineContext(context)
    val coroutine = ProducerCoroutine(newContext, channel)
    // The handler is registered before start, so it still fires when the coroutine completes
    // immediately.
    if (onCompletion != null) coroutine.invokeOnCompletion(handler = onCompletion)
    coroutine.start(start, coroutine, block)
    // The coroutine itself serves as the ReceiveChannel, so cancelling the returned channel
    // cancels the producer.
    return coroutine
}
