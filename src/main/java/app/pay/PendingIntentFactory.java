/*
 * Contract for getting a PendingIntent, either a default one or one built from an int and a long.
 */
package app.pay;

import android.app.PendingIntent;

public interface PendingIntentFactory {
    PendingIntent getDefaultPendingIntent();

    PendingIntent getPendingIntent(int i, long j);
}
