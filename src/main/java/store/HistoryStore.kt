package store

import listeners.AuthUiRequestListener

/**
 * The "requests history changed" event: a request screen fires it after sending or cancelling a
 * request, and the requests history reloads on it.
 */
class HistoryStore : AuthUiRequestListener<Unit>()
