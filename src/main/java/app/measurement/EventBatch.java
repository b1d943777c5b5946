/*
 * Collects queued event messages and their store row ids into one upload batch, enforcing three
 * limits in turn: one clock hour, a byte budget and an event count. The caller keeps adding until
 * addEvent returns false. Both lists grow together, so index i of rowIds is the row of
 * events.get(i).
 */
package app.measurement;

import java.util.ArrayList;

import app.analytics.BatchBuilder;
import app.analytics.EventMessage;

public final class EventBatch {
    public final UploadManager owner;
    public BatchBuilder service;
    /**
     * Parallel to events: the same index refers to the same stored row.
     */
    public ArrayList rowIds;
    public ArrayList events;
    /**
     * Running sum of getSerializedSize over accepted events only; rejected events do not add to
     * it.
     */
    public long totalSize;

    public EventBatch(UploadManager manager) {
        this.owner = manager;
    }

    /**
     * Returns true while the batch can take more. False means either the event was rejected and
     * not added (different hour or byte limit reached) or it was added and the batch is now full,
     * so the return value alone does not tell the caller which.
     */
    public final boolean addEvent(long rowId, EventMessage event) {
        if (this.events == null) {
            this.events = new ArrayList<>();
        }
        if (this.rowIds == null) {
            this.rowIds = new ArrayList<>();
        }
        // all events of one batch must fall into the same hour
        if (!this.events.isEmpty() && (((EventMessage) this.events.get(0)).getTimestampMillis() / 1000) / 60 / 60 != (event.getTimestampMillis() / 1000) / 60 / 60) {
            return false;
        }
        long newSize = this.totalSize + event.getSerializedSize();
        this.owner.getConfig();
        // The limit is clamped to at least 0. Reaching the limit exactly also rejects, so a limit
        // of 0 refuses every event.
        if (newSize >= Math.max(0, ((Integer) MeasurementFlags.maxBatchBytes.get(null)).intValue())) {
            return false;
        }
        this.totalSize = newSize;
        this.events.add(event);
        this.rowIds.add(Long.valueOf(rowId));
        int size = this.events.size();
        this.owner.getConfig();
        // The count limit is clamped to at least 1. With a limit of 3 the third added event
        // returns false, and that event stays in the batch.
        return size < Math.max(1, ((Integer) MeasurementFlags.maxBatchEvents.get(null)).intValue());
    }
}
