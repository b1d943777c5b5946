/*
 * Declares single and bulk insert and delete for favorite doctors, a nullable count over a from-to
 * range, and a clear-then-insert replace.
 */
package app.dao

import app.entity.FavoriteDoctorEntity

interface FavoriteDoctorsDao {
	suspend fun insert(doctor: FavoriteDoctorEntity)

	suspend fun insertAll(doctors: List<FavoriteDoctorEntity>)

	suspend fun delete(doctor: FavoriteDoctorEntity)

	suspend fun deleteAll(doctors: List<FavoriteDoctorEntity>)

	suspend fun countBetween(from: Long, to: Long): Int?

	suspend fun clearFavorites()

/**
 * Works only on a FavoriteDaoImpl instance, because the cast throws ClassCastException for any
 * other implementation.
 */
suspend fun replaceAll(entities: List<FavoriteDoctorEntity>) {
		// clearing is only declared on the generated implementation
		(this as FavoriteDaoImpl).clearFavorites()
		insertAll(entities)
	}
}
