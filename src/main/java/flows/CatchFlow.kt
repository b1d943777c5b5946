package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * The Java form of `upstream.catch { job(it) }`: a failure of [upstream] goes to [job], which may
 * emit in its place.
 */
class CatchFlow<T>(upstream: Flow<T>, job: suspend FlowCollector<T>.(Throwable) -> Unit) : Flow<T> by upstream.catch(job)
