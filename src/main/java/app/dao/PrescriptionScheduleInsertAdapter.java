/*
 * Builds and binds the INSERT OR REPLACE statement that PrescriptionScheduleDao.insert and
 * insertAll use for PrescriptionScheduleEntity rows.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.PrescriptionScheduleEntity;

public final class PrescriptionScheduleInsertAdapter extends EntityInsertionAdapter<PrescriptionScheduleEntity> {

    public PrescriptionScheduleInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, any stored row that clashes on a unique or primary key is deleted
        // before the insert, so a clash never throws.
        return "INSERT OR REPLACE INTO `PrescriptionsSchedule` (`prescriptionId`,`scheduleId`,`subtitle`,`dayOfWeek`,`date`,`dosage`,`startTimeInMillis`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, PrescriptionScheduleEntity entity) {
        // Positions follow the column list: 1 is prescriptionId, 2 is scheduleId, and so on up to
        // 7, startTimeInMillis.
        statement.bindLong(1, entity.prescriptionId);
        statement.bindLong(2, entity.scheduleId);
        if (entity.subtitle == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.subtitle);
        }
        // dayOfWeek is a nullable Integer: null binds SQL NULL, and any other value is widened to
        // long.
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
        // startTimeInMillis is a primitive long, so it is always bound.
        statement.bindLong(7, entity.startTimeInMillis);
    }
}
