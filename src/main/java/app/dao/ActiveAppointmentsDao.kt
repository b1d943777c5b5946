/*
 * Declares reads and bulk writes for stored active appointments, plus a replace that clears the
 * table before inserting.
 */
package app.dao

import kotlinx.coroutines.flow.Flow
import app.entity.ActiveAppointmentEntity

interface ActiveAppointmentsDao {
	fun observeAll(): Flow<List<ActiveAppointmentEntity>>

	suspend fun getAll(): List<ActiveAppointmentEntity>
	
	suspend fun upsertAll(items: List<ActiveAppointmentEntity>)

	suspend fun insertAll(items: List<ActiveAppointmentEntity>)

	suspend fun clearTable()

suspend fun replaceAll(items: List<ActiveAppointmentEntity>) {
		// clearing is only declared on the generated implementation
		(this as AppointmentDaoImpl).clearTable()
		// Runs after the clear, so the table ends up holding only items, or nothing when items is
		// empty.
		insertAll(items)
	}
}
