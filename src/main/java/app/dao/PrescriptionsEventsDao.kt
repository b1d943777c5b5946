/*
 * Declares access to stored QuaneTecEntity events: a Flow of all of them, one-shot reads of all or
 * of those selected by a since value, bulk writes and a clear-then-insert replace.
 */
package app.dao

import kotlinx.coroutines.flow.Flow
import app.entity.QuaneTecEntity

interface PrescriptionsEventsDao {
	fun observeAll(): Flow<List<QuaneTecEntity>>

	suspend fun getAll(): List<QuaneTecEntity>
	
	suspend fun getSince(since: Long): List<QuaneTecEntity>

	suspend fun upsertAll(events: List<QuaneTecEntity>)

	suspend fun insertAll(events: List<QuaneTecEntity>)

	suspend fun deleteAll()

suspend fun replaceAll(events: List<QuaneTecEntity>) {
		// clearing is only declared on the generated implementation
		(this as QuaneTecDao).deleteAll()
		insertAll(events)
	}
}
