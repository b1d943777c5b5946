// Stands in for FirebaseCrashlytics (com.google.firebase:firebase-crashlytics, not served on Maven
// Central): crash reporting is not sent anywhere; log lines and exceptions go to the Android log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d(TAG, message);
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "Recorded exception", throwable);
    }

    /**
     * Does nothing in this stub; the real Crashlytics uploads the crash reports it has kept on the
     * device.
     */
    public void sendUnsentReports() {
    }
}
