/*
 * Adapts a FlowStateBlock to Flow. Every collect runs the same block again, so all collectors
 * write into one shared FlowState.
 */
package app.data.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow that runs [block] for each collector.
 */
class BlockFlow(private val block: FlowStateBlock) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        block.invoke(collector)
    }
}
