package api

/**
 * The account data source Koin registers (AppModule, ApiClientDefinition2); no caller in the tree
 * reads a member through it yet.
 */
interface AccountRepository
