/*
 * One runnable type serving two jobs chosen by mode. Mode 0 applies a bundle to an event recorder.
 * Mode 1 applies a screen change to a screen tracker, clears the tracker's pending screen and
 * queues a service task once the connector is connected. The constructor sets mode and fixes which
 * types payload and target hold.
 */
package app.measurement;

import android.os.Bundle;

public final class TaskRunnable implements Runnable {
    /**
     * Holds a Bundle in mode 0 and a ScreenTracker in mode 1; target holds the matching
     * EventRecorder or ScreenInfo.
     */
    public final Object payload;
    public final int mode;
    public final Object target;
    public final long time;

    public TaskRunnable(EventRecorder recorder, Bundle bundle, long time) {
        this.mode = 0;
        this.target = recorder;
        this.payload = bundle;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Bundle bundle = (Bundle) this.payload;
                ((EventRecorder) this.target).applyBundle(bundle, this.time);
                return;
            // Any mode other than 0 is treated as the screen case, so a wrong mode fails with a
            // cast exception here.
            default:
                ((ScreenTracker) this.payload).updateScreen((ScreenInfo) this.target, false, this.time);
                ScreenTracker tracker = (ScreenTracker) this.payload;
                // Cleared after the update so that a later screen change is not treated as already
                // pending.
                tracker.pending = null;
                ServiceConnector connector = ((AnalyticsRuntime) tracker.runtime).getServiceConnector();
                // Both checks must pass before runWhenConnected, which queues the task until the
                // service connection is available.
                connector.checkOnWorkerThread();
                connector.checkInitialized();
                connector.runWhenConnected(new app.service.ServiceTask(connector, null, 4, null));
                return;
        }
    }

    public TaskRunnable(ScreenTracker tracker, ScreenInfo screen, long time) {
        this.mode = 1;
        this.payload = tracker;
        this.target = screen;
        this.time = time;
    }
}
