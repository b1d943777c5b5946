/*
 * Hands one Bundle from one thread to another. setBundle stores the value, marks it ready and
 * notifies; awaitBundle waits on the same AtomicReference monitor for up to the timeout unless the
 * value has already arrived. getString joins that wait to getValue and returns null on interrupt
 * or when the entry is missing.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleFuture extends EncoderRegistry {
    public final AtomicReference bundleRef = new AtomicReference();
    public boolean ready;

    /**
     * Casts the entry to clazz. A wrong type is logged with both class names, and the
     * ClassCastException is then rethrown.
     */
    public static final Object getValue(Bundle bundle, Class clazz) {
        Object v = null;
        if (bundle != null) {
            Object obj = bundle.get("");
            if (obj != null) {
                try {
                    v = clazz.cast(obj);
                } catch (ClassCastException e) {
                    String name = clazz.getCanonicalName();
                    String name2 = obj.getClass().getCanonicalName();
                    Log.w("", String.format("Unexpected object type. Expected, Received: %s, %s", name, name2),
                            e);
                    throw e;
                }
            }
        }
        return v;
    }

    public final Bundle awaitBundle(long j) {
        synchronized (this.bundleRef) {
            // The ready flag lets a caller that arrives after setBundle skip the wait; a wait that
            // times out still returns what the reference holds, which is null if nothing was set.
            if (!this.ready) {
                try {
                    this.bundleRef.wait(j);
                } catch (InterruptedException unused) {
                    return null;
                }
            }
            return (Bundle) this.bundleRef.get();
        }
    }

    @Override
    public final void setBundle(Bundle bundle) {
        synchronized (this.bundleRef) {
            try {
                this.bundleRef.set(bundle);
                this.ready = true;
            } finally {
                // notify must run while the monitor is held, and it wakes a single waiter.
                this.bundleRef.notify();
            }
        }
    }

    public final String getString(long j) {
        Bundle awaitBundle = awaitBundle(j);
        return (String) getValue(awaitBundle, String.class);
    }
}
