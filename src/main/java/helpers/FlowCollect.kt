package helpers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Collects [flow] with [action] on the caller's dispatcher while the flow's upstream runs on
 * [dispatcher] (IO unless given); suspends for as long as the flow emits.
 */
suspend fun <T> collectOnDispatcher(
    flow: Flow<T>,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    action: suspend (T) -> Unit
) = flow.flowOn(dispatcher).collect { action(it) }
