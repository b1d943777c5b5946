/*
 * Turns the timing samples gathered for one target into summary statistics for each metric key,
 * encodes each as a TimingRecord and emits it through the owning StatsCollector. run reads shared
 * state in owner.metricLocks and then clears that target's entry, so the samples it summarizes are
 * gone once it finishes.
 */
package app.model2;

import f.ResourceProvider;
import java.util.ArrayList;
import java.util.Collections;
import wa.ServiceConfig;

public final class PercentileStatsTask implements Runnable {
    public final StatsCollector owner;
    public final Target key;
    public final ResourceProvider call;

    public PercentileStatsTask(StatsCollector owner, Target key, ResourceProvider call) {
        this.owner = owner;
        this.key = key;
        this.call = call;
    }

    @Override
    public final void run() {
        StatsCollector owner = this.owner;
        Target target = this.key;
        ResourceProvider provider = this.call;
        // When the target has no samples, nothing is emitted and nothing is removed.
        ListMultimap map = (ListMultimap) owner.metricLocks.get(target);
        if (map != null) {
            for (Object metricKey : map.keySet()) {
                // Copies the list, so sorting leaves the multimap's stored values untouched; all
                // percentiles are then taken from this ascending copy.
                ArrayList<Long> topRoutePerformance = new ArrayList<>(map.getList(metricKey));
                Collections.sort(topRoutePerformance);

                long sum = 0;
                for (long val : topRoutePerformance) {
                    sum += val;
                }

                CounterBuilder snapshot = new CounterBuilder();
                // Integer division truncates: samples 1, 3 and 4 sum to 8 and give a mean of 2.
                // Masking with Long.MAX_VALUE clears the sign bit, so every stored figure is
                // non-negative.
                snapshot.mean = (sum / topRoutePerformance.size()) & Long.MAX_VALUE;
                snapshot.max = Long.valueOf(StatsCollector.percentile(topRoutePerformance, 100.0d)) & Long.MAX_VALUE;
                snapshot.p75 = Long.valueOf(StatsCollector.percentile(topRoutePerformance, 75.0d)) & Long.MAX_VALUE;
                snapshot.median = Long.valueOf(StatsCollector.percentile(topRoutePerformance, 50.0d)) & Long.MAX_VALUE;
                snapshot.p25 = Long.valueOf(StatsCollector.percentile(topRoutePerformance, 25.0d)) & Long.MAX_VALUE;
                snapshot.min = Long.valueOf(StatsCollector.percentile(topRoutePerformance, 0.0d)) & Long.MAX_VALUE;
                CounterSnapshot counterSnapshot = new CounterSnapshot(snapshot);

                int size = topRoutePerformance.size();
                ServiceConfig config = (ServiceConfig) provider.config;
                MetricKey typedKey = (MetricKey) metricKey;
                TimingRecord performanceMetrics = new TimingRecord();
                // The record type follows the thickClient flag in the provider's config.
                performanceMetrics.type = config.thickClient ? TimingType.TYPE_THICK : TimingType.TYPE_THIN;

                MetricEntryBuilder entry = new MetricEntryBuilder();
                entry.count = Integer.valueOf(size).intValue() & Integer.MAX_VALUE;
                entry.key = typedKey;
                entry.snapshot = counterSnapshot;
                performanceMetrics.stats = new MetricValue(entry);

                owner.emit(TimingEncoder.encode(performanceMetrics), target, owner.now());
            }
            // The target is removed only after every key has been emitted.
            owner.metricLocks.remove(target);
        }
    }
}
