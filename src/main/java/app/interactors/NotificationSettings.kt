/*
 * Asks the FeatureFlags source whether notifications are enabled and adds nothing to its answer.
 */
package app.interactors

import app.api3.FeatureFlags

/** Whether the app may post notifications, read from the device's permission flags. */
class NotificationSettings(private val permissionsRepository: FeatureFlags) {
    fun hasNotificationPermission(): Boolean = permissionsRepository.isNotificationsEnabled()
}
