package events

import listeners.AuthUiRequestListener

/**
 * Fired when the screens opened over the primary one should close; each subscriber is kept under
 * its own key and called on every invoke.
 */
class CloseAction : AuthUiRequestListener<Unit>()
