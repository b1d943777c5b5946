/*
 * Holds one shared cache lifetime of thirty days, computed once in milliseconds when the class
 * loads.
 */
package app.interactors;

import java.util.concurrent.TimeUnit;

public final class CacheDurations {
    public static final long cacheLifetimeMillis;

    static {
        long millis = TimeUnit.DAYS.toMillis(30L);
        cacheLifetimeMillis = millis;
    }
}
