/*
 * Ends one exposure of an ad unit on the tracker's worker thread, using per-unit reference counts
 * so that nested begin/end pairs for the same unit log only once. When a unit's count falls to
 * zero its duration since its own start time is logged. When no units remain the whole exposure
 * span since the tracker's first exposure time is logged and that time is reset. It reads and
 * changes the tracker's shared maps and fields, so it must run on the worker thread, which the
 * first check enforces.
 */
package app.measurement;

public final class EndAdUnitExposureTask implements Runnable {
    /**
     * Must be non-empty; the run method rejects an empty id before any map lookup.
     */
    public final String adUnitId;
    /**
     * End timestamp in the same clock as the tracker's stored start times, because durations are
     * plain subtractions from it.
     */
    public final long time;
    public final AdExposureTracker owner;

    public EndAdUnitExposureTask(AdExposureTracker tracker, String adUnitId, long time) {
        this.owner = tracker;
        this.adUnitId = adUnitId;
        this.time = time;
    }

    @Override
    public final void run() {
        AdExposureTracker tracker = this.owner;
        String adUnit = this.adUnitId;
        long endTime = this.time;
        // All map and field access below assumes the worker thread, and no locking is done.
        tracker.checkOnWorkerThread();
        app.checks.Checks.checkNotEmpty(adUnit);
        // A missing entry means begin was never called for this unit or it has already ended; that
        // case falls through to the error log at the end.
        Integer count = (Integer) tracker.unitCounts.getOrDefault(adUnit, null);
        if (count != null) {
            ScreenInfo screen = ((AnalyticsRuntime) tracker.runtime).getScreenTracker().getCurrentScreen(false);
            // A count of 2 becomes 1 and is stored back; a count of 1 becomes 0 and ends the unit.
            int remaining = count.intValue() - 1;
            if (remaining == 0) {
                tracker.unitCounts.remove(adUnit);
                Long startTime = (Long) tracker.unitStartTimes.getOrDefault(adUnit, null);
                if (startTime == null) {
                    ((AnalyticsRuntime) tracker.runtime).getLog().error.log("First ad unit exposure time was never set");
                } else {
                    tracker.unitStartTimes.remove(adUnit);
                    // Example: start 1000 and end 4000 log a unit exposure of 3000.
                    tracker.logUnitExposure(adUnit, endTime - startTime.longValue(), screen);
                }
                // The overall exposure ends only when this was the last open unit.
                if (tracker.unitCounts.isEmpty()) {
                    long firstExposure = tracker.firstExposureTime;
                    // Zero marks "not set", so a real first exposure time of 0 cannot be told
                    // apart from a missing one.
                    if (firstExposure == 0) {
                        ((AnalyticsRuntime) tracker.runtime).getLog().error.log("First ad exposure time was never set");
                        return;
                    } else {
                        tracker.logExposure(endTime - firstExposure, screen);
                        // Clearing to 0 lets the next first begin set a fresh start for the next
                        // overall exposure.
                        tracker.firstExposureTime = 0L;
                        return;
                    }
                } else {
                    return;
                }
            } else {
                tracker.unitCounts.put(adUnit, Integer.valueOf(remaining));
                return;
            }
        }
        ((AnalyticsRuntime) tracker.runtime).getLog().error.logArg("Call to endAdUnitExposure for unknown ad unit id", adUnit);
    }
}
