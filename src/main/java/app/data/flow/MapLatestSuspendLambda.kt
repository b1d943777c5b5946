package app.data.flow

import kotlinx.coroutines.flow.FlowCollector

// Emits the transformed value to the collector.
class MapLatestSuspendLambda<T, R>(
    private val transform: suspend (T) -> R
) : suspend (FlowCollector<R>, T) -> Unit {
    /**
     * Waits for transform to finish before emitting, so the collector gets exactly one value per
     * input, in input order.
     */
    override suspend operator fun invoke(collector: FlowCollector<R>, value: T) {
        collector.emit(transform(value))
    }
}
