package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * The Java form of `flow { job() }`: a cold flow that runs [job] against each collector.
 */
class JobFlow<T>(job: suspend FlowCollector<T>.() -> Unit) : Flow<T> by flow(job)
