/*
 * Task with two behaviours, chosen by the constructor, recorded in kind and selected by the
 * switches in run and cancel. Kind 0 asks the measurement service for the user-property limit and
 * passes a BundleFuture to receive the answer; cancel completes that future with null so that a
 * waiter stops blocking. Kind 1 forwards an activity-created event with a filtered copy of the
 * saved state and the base task's timestamp. The untyped fields hold different types for each
 * kind, so the casts depend on kind matching the constructor that was used.
 */
package app.analytics;

import android.app.Activity;
import android.os.Bundle;

import java.util.Objects;

public final class DeferredTask extends BaseTask {

    /**
     * 0 means the user-property request; any other value runs the activity-created branch.
     */
    public final int kind;
    public final Object unsafeInstance;
    public final Object payload;
    public final Object field;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MeasurementService measurementService = ((ServiceHolder) this.unsafeInstance).measurementService;
                // Throws NullPointerException with the message "null reference" if the holder has
                // no service yet.
                Objects
                        .requireNonNull(measurementService, "null reference");
                measurementService.getMaxUserProperties((String) this.payload, (BundleFuture) this.field);
                break;
            }
            default: {
                // Only a nested Bundle under the screen-service key is copied into a fresh Bundle
                // and every other key is dropped; a null input passes null on, and a non-Bundle
                // value under the key leaves the copy empty.
                Bundle bundle = (Bundle) this.payload;
                Bundle bundle2 = null;
                if (bundle != null) {
                    bundle2 = new Bundle();
                    if (((Bundle) this.payload).containsKey("com.google.app_measurement.screen_service")) {
                        Object obj = ((Bundle) this.payload).get("com.google.app_measurement.screen_service");
                        if (obj instanceof Bundle) {
                            bundle2.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
                        }
                    }
                }

                MeasurementService measurementService2 = ((ServiceOwner) this.unsafeInstance).service.measurementService;
                Objects.requireNonNull(measurementService2, "null reference");
                Activity activity = (Activity) this.field;
                measurementService2.onActivityCreated(new dynamic.ActivityWrapper<>(activity), bundle2, this.timestamp);
                break;
            }
        }
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0: {
                ((BundleFuture) this.field).setBundle(null);
                break;
            }
            default: {
                break;
            }
        }
    }

    public DeferredTask(ServiceHolder serviceHolder, String str, BundleFuture bundleFuture) {
        super(serviceHolder, true);
        this.kind = 0;

        this.unsafeInstance = serviceHolder;
        this.payload = str;
        this.field = bundleFuture;
    }

    public DeferredTask(ServiceOwner serviceOwner, Bundle bundle, Activity activity) {
        super(serviceOwner.service, true);
        this.kind = 1;

        this.unsafeInstance = serviceOwner;
        this.payload = bundle;
        this.field = activity;
    }
}
