package storage

/**
 * Bound as a single by AppModule; nothing in the app reads it yet, so it holds no members.
 */
class SystemSettingsStorage
