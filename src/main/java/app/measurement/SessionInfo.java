/*
 * Identifies a session by an id and the time it began. Without an explicit id, the next id from
 * the manager's store is used.
 */
package app.measurement;

import android.os.SystemClock;

import java.util.Objects;

public final class SessionInfo {
    public final String appId;
    public long startTime;

    public SessionInfo(UploadManager manager, String appId) {
        this.appId = appId;
        // The clock is only checked for null and its type; the start time itself is read from
        // SystemClock.
        Objects.requireNonNull((app.clock.DefaultClock) manager.getClock());
        // Elapsed time since boot does not move when the wall clock is changed, so durations
        // computed from it stay valid.
        this.startTime = SystemClock.elapsedRealtime();
    }

    public SessionInfo(UploadManager manager) {
        this(manager, manager.getStore().nextId());
    }
}
