/*
 * Declares reads of stored important items as a Flow, a one-shot list, a lookup by a list of ids,
 * or a Flow of flagged items, plus bulk writes and a replace.
 */
package app.dao

import kotlinx.coroutines.flow.Flow
import app.entity.ImportantItemEntity

interface ImportantDao {
	fun observeAll(): Flow<List<ImportantItemEntity>>

	suspend fun getAll(): List<ImportantItemEntity>
	
	suspend fun upsertAll(entities: List<ImportantItemEntity>)

	suspend fun insertAll(entities: List<ImportantItemEntity>)

	suspend fun getByIds(ids: List<Long>): List<ImportantItemEntity>

	fun observeFlagged(): Flow<List<ImportantItemEntity>>

suspend fun replaceAll(entities: List<ImportantItemEntity>) {
		// clearing is only declared on the generated implementation
		(this as ImportantDaoImpl).clear()
		// Inserts into the cleared table, so only entities remain afterwards.
		insertAll(entities)
	}
}
