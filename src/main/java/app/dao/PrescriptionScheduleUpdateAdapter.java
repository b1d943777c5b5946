/*
 * Builds and binds the UPDATE statement for a PrescriptionScheduleEntity, overwriting the row
 * whose prescriptionId and scheduleId equal the entity's.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.PrescriptionScheduleEntity;

public final class PrescriptionScheduleUpdateAdapter extends EntityDeletionOrUpdateAdapter<PrescriptionScheduleEntity> {

    public PrescriptionScheduleUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The statement has seven SET values and two WHERE values. OR ABORT turns a constraint
        // violation into an exception, while an entity with no matching row changes nothing and
        // raises no error.
        return "UPDATE OR ABORT `PrescriptionsSchedule` SET `prescriptionId` = ?,`scheduleId` = ?,`subtitle` = ?,`dayOfWeek` = ?,`date` = ?,`dosage` = ?,`startTimeInMillis` = ? WHERE `prescriptionId` = ? AND `scheduleId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, PrescriptionScheduleEntity entity) {
        // Positions 1 to 7 fill the SET clause in column order, with the same NULL handling as the
        // insert adapter.
        statement.bindLong(1, entity.prescriptionId);
        statement.bindLong(2, entity.scheduleId);
        if (entity.subtitle == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.subtitle);
        }
        if (entity.dayOfWeek == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, entity.dayOfWeek);
        }
        if (entity.date == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.date);
        }
        if (entity.dosage == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.dosage);
        }
        statement.bindLong(7, entity.startTimeInMillis);
        // Positions 8 and 9 bind the WHERE clause from the same fields as 1 and 2, so the key
        // columns are rewritten with the values they already hold; for example, an entity with ids
        // 5 and 12 updates only the row (5, 12).
        statement.bindLong(8, entity.prescriptionId);
        statement.bindLong(9, entity.scheduleId);
    }
}
