/*
 * Collects the wrapped flow and stores each value in the FlowState before emitting it, so
 * state.value already holds a value when the collector receives it. The completion argument is
 * never stored.
 */
package app.data.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The body of a flow built by DataMapper.withFlowState: passes each value of [flow] on, keeping it
 * in [state] first.
 */
class FlowStateBlock(
    private val state: FlowState,
    private val flow: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        flow.collect { value ->
            state.value = value
            collector.emit(value)
        }
    }
}
