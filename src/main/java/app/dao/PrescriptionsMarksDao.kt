/*
 * Declares reads and writes for stored prescription marks, including deletion over a from-to range
 * and a replace that clears the table before writing the new list.
 */
package app.dao

import kotlinx.coroutines.flow.Flow
import app.entity.PrescriptionMarkEntity

interface PrescriptionsMarksDao {
	fun observeAll(): Flow<List<PrescriptionMarkEntity>>

	suspend fun getAll(): List<PrescriptionMarkEntity>

	suspend fun upsertAll(entities: List<PrescriptionMarkEntity>)

	suspend fun insertAll(entities: List<PrescriptionMarkEntity>)

	suspend fun insert(entity: PrescriptionMarkEntity)

	suspend fun deleteRange(from: Long, to: Long)

	suspend fun deleteAll()

suspend fun replaceAll(entities: List<PrescriptionMarkEntity>) {
		// clearing is only declared on the generated implementation
		(this as PrescriptionMarkDao).deleteAll()
		// Writes with upsertAll, where the other replace methods here call insertAll.
		upsertAll(entities)
	}
}
