/*
 * An event that carries no value.
 */
package events

import listeners.AuthUiRequestListener

/**
 * Fired when notifications were switched off for all users; the screens showing notification
 * settings reload on it.
 */
class NotificationsDisableEvent : AuthUiRequestListener<Unit>() {
    /**
     * Lets callers fire it bare; Unit is passed to the inherited invoke.
     */
    operator fun invoke() = invoke(Unit)
}
