/*
 * runInTransaction takes a suspend block to run, while clear is a plain non-suspend call.
 */
package app.storage

/**
 * Implemented by repository.SystemRepository.
 */
interface SystemStorageRepository {
    suspend fun runInTransaction(block: suspend () -> Unit)
    fun clear()
}
