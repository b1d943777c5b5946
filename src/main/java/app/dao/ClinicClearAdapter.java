/*
 * Reusable Room statement that deletes every Clinics row; ClinicDaoImpl.clearAll acquires it, runs
 * it, then releases it.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClinicClearAdapter extends SharedSQLiteStatement {

    public ClinicClearAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Clinics";
    }
}
