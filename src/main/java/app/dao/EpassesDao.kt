package app.dao

import kotlinx.coroutines.flow.Flow
import app.entity.CardEntity

interface EpassesDao {
	fun get(): Flow<List<CardEntity>>

	suspend fun upsertAll(entities: List<CardEntity>)

	suspend fun insertAll(entities: List<CardEntity>)
	suspend fun deleteAll()

/**
 * Throws ClassCastException unless this is EpassesDaoImpl; all cards are deleted before inserting.
 */
suspend fun replace(entities: List<CardEntity>) {
		// clearing is only declared on the generated implementation
		(this as EpassDao).deleteAll()
		insertAll(entities)
	}
}
