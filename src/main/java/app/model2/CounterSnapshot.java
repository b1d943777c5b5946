/*
 * Immutable copy of six Long counters taken from a CounterBuilder at construction, so later
 * reassignment of builder fields does not reach the snapshot.
 */
package app.model2;

public final class CounterSnapshot {
    public final Long startTime;
    public final Long endTime;
    public final Long requestCount;
    public final Long errorCount;
    public final Long lastUpdate;
    public final Long totalBytes;

    public CounterSnapshot(CounterBuilder builder) {
        startTime = builder.startTime;
        // Each cast throws ClassCastException if the builder field holds a non-Long value, while
        // null passes through as null.
        endTime = (Long) builder.endTime;
        requestCount = (Long) builder.requestCount;
        errorCount = (Long) builder.errorCount;
        lastUpdate = (Long) builder.lastUpdate;
        totalBytes = (Long) builder.totalBytes;
    }

}
