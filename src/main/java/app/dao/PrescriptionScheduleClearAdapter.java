/*
 * Reusable Room statement that deletes every PrescriptionsSchedule row;
 * PrescriptionScheduleDao.deleteAll acquires it, runs it and releases it.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PrescriptionScheduleClearAdapter extends SharedSQLiteStatement {

    public PrescriptionScheduleClearAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM PrescriptionsSchedule";
    }
}
