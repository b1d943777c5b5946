package repository

import listeners.AuthUiRequestListener

/**
 * Fired when the user's documents change; the documents history and document card screens
 * subscribe to it and reload.
 */
class DeviceRepository : AuthUiRequestListener<Unit>()
