/*
 * Schedules prescription sync through WorkManager. schedule builds a periodic work request tagged
 * PRESCRIPTIONS_WORKER_TAG and enqueues it as unique work named PrescriptionsSyncWorker for the
 * stored context. A repeated call uses the same unique name, so the existing-work policy passed
 * with the enqueue decides whether an earlier request is kept or replaced.
 */
package app.sync;

import android.content.Context;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import work.PeriodicWorkRequest;
import work.WorkRequest;

import workmanager.EnqueueRunnable;
import workmanager.WorkManagerImpl;

import scheduling.SyncScheduler;

import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionsSyncScheduler implements SyncScheduler {
    public final Context context;

    public PrescriptionsSyncScheduler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final void schedule() {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;

        WorkRequest.Builder builder = new PeriodicWorkRequest.Builder();
        builder.tags.add("PRESCRIPTIONS_WORKER_TAG");
        WorkRequest request = builder.build();

        // Throws if build returned null, so nothing is enqueued in that case.
        Intrinsics.checkNotNullExpressionValue(request, "PeriodicWorkRequestBuild\u2026TAG)\n            .build()");

        PeriodicWorkRequest workRequest = (PeriodicWorkRequest) request;
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        // Stops with NullPointerException before enqueuing if no WorkManager instance came back
        // for this context.
        Objects.requireNonNull(workManager);
        // 2 is the existing-work policy code passed to the unique work enqueue
        new EnqueueRunnable(workManager, "PrescriptionsSyncWorker", 2, Collections.singletonList(workRequest), null).enqueue();
    }
}
