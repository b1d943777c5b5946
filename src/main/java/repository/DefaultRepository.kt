package repository

/**
 * Bound as a single by AppModule2 (its definition needs nothing from the scope); nothing in the
 * app reads it yet, so it holds no members.
 */
class DefaultRepository
