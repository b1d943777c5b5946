package app.events

import listeners.AuthUiRequestListener

/** Fired with the error when an NFC tag could not be read or parsed. */
class ChatRepository : AuthUiRequestListener<Exception>()
