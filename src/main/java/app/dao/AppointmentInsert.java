/*
 * Tells Room how to write one ActiveAppointmentEntity into ActiveAppointments: createQuery gives
 * the statement text with eleven placeholders, and bind fills them from one entity.
 * AppointmentDaoImpl's insertAll runs it, with Room calling bind once per list element, and
 * upsertAll reaches it through insertAll.
 */
package app.dao;

import app.entity.ActiveAppointmentEntity;

public final class AppointmentInsert extends androidx.room.EntityInsertionAdapter {
    @Override
    public String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that conflicts on a unique or
        // primary-key column and insert the new one, which is what lets upsertAll reuse insertAll.
        return "INSERT OR REPLACE INTO `ActiveAppointments` (`id`,`date`,`cabinet`,`doctorJson`,`clinicJson`,`specialtyJson`,`planned`,`dueDate`,`referralsJson`,`referralsTitle`,`duration`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        // The cast throws ClassCastException for any other object. Positions are 1-based and
        // follow the column order in createQuery, and each nullable field goes through bindNull so
        // that null round-trips as SQL NULL.
        ActiveAppointmentEntity entity = (ActiveAppointmentEntity) obj;

        // appointmentId (Long)
        statement.bindLong(1, entity.appointmentId);

        // date (String?)
        if (entity.date == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.date);
        }

        // cabinet (String?)
        if (entity.cabinet == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.cabinet);
        }

        // doctorJson (String?)
        if (entity.doctorJson == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.doctorJson);
        }

        // clinicJson (String?)
        if (entity.clinicJson == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.clinicJson);
        }

        // specialtyJson (String?)
        if (entity.specialtyJson == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.specialtyJson);
        }

        // planned (Boolean -> 0/1)
        statement.bindLong(7, entity.planned ? 1L : 0L);

        // dueDate (String?)
        if (entity.dueDate == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.dueDate);
        }

        // referralsJson (String?)
        if (entity.referralsJson == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.referralsJson);
        }

        // referralsTitle (String?)
        if (entity.referralsTitle == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.referralsTitle);
        }

        // duration (Int?)
        if (entity.duration == null) {
            statement.bindNull(11);
        } else {
            // Unboxed to int and widened to long; for example, a duration of 45 binds as 45L.
            statement.bindLong(11, entity.duration.intValue());
        }
    }

    public AppointmentInsert(androidx.room.RoomDatabase database) {
        super(database);
    }
}
