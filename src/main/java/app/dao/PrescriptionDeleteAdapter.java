/*
 * Supplies the single reusable DELETE-by-id statement that PrescriptionDaoImpl.delete acquires,
 * binds and releases.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PrescriptionDeleteAdapter extends SharedSQLiteStatement {
	@Override
	public final String createQuery() {
		return "DELETE FROM Prescriptions WHERE id = ? ";
	}


	public PrescriptionDeleteAdapter(RoomDatabase roomDatabase) {
		super(roomDatabase);
	}
}
