package app.auth

import listeners.AuthUiRequestListener

/** Fired when the server no longer accepts the session, so the user must sign in again. */
class AuthUiRequestEvent : AuthUiRequestListener<Unit>()
