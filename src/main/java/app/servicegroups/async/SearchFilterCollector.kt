package app.servicegroups.async

import kotlinx.coroutines.flow.FlowCollector

/**
 * Пропускает дальше только запросы длиной от трёх символов.
 */
class SearchFilterCollector<T>(val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a String throws ClassCastException. Length is counted before
        // trimming, so "  a" passes.
        val text = value as String
        if (text.length >= 3) downstream.emit(value)
    }
}
