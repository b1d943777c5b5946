package events

import listeners.AuthUiRequestListener

/**
 * The event the appointments screen reloads on besides the user change (AppointmentsPresenter
 * subscribes to both); nothing in the tree fires it yet.
 */
class ErrorEvents : AuthUiRequestListener<Unit>()
