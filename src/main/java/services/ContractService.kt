/*
 * Event with no payload: calling the instance with no arguments passes Unit on to the inherited
 * invoke.
 */
package services

import listeners.AuthUiRequestListener

/**
 * Fired when the current user (pid) changes; the screens showing the user's data reload on it.
 */
class ContractService : AuthUiRequestListener<Unit>() {
    operator fun invoke() = invoke(Unit)
}
