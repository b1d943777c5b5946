/*
 * Wraps an upstream flow so that each collection sends values through a collector that awaits the
 * side-effect function on every value before forwarding it downstream.
 */
package app.data.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Runs [transform] for every upstream value, then passes the value on unchanged.
class TransformingFlow<T>(
    private val upstream: Flow<T>,
    private val transform: suspend (T) -> Unit
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(
            TransformingCollector(collector, transform)
        )
    }

    class TransformingCollector<T>(
        private val collector: FlowCollector<T>,
        private val transform: suspend (T) -> Unit
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // If this throws, the value is never emitted downstream.
            transform(value)
            collector.emit(value)
        }
    }
}
