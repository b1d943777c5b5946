package flows

import kotlinx.coroutines.flow.Flow

/** Collects this flow in the collecting coroutine's own dispatcher, running [action] on each value. */
suspend fun <T> Flow<T>.collectOnDispatcher(action: suspend (T) -> Unit) = collect { action(it) }
