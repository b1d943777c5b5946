/*
 * Wraps the system notification service for the given context once, at construction, and exposes
 * it as a property.
 */
package notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The app's notifications, reached through the system notification manager.
 */
class NotificationHelper(context: Context) {
    val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
}
