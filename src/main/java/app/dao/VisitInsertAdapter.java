/*
 * Binds a VisitEntity's thirteen fields to the Visits insert statement, which VisitDao.insertAll
 * runs once for each entity in its list.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.VisitEntity;

public final class VisitInsertAdapter extends EntityInsertionAdapter<VisitEntity> {
    public VisitInsertAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * INSERT OR REPLACE: when a new row conflicts with an existing one on a unique key, the old
     * row is removed and the new one stored, so re-inserting an entity overwrites it.
     */
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `Visits` (`id`,`date`,`cabinet`,`doctorJson`,`clinicJson`,`specialtyJson`,`rating`,`ratingDisableDate`,`protocolsJson`,`prescriptionsJson`,`referralsJson`,`analyzesJson`,`servicesJson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, VisitEntity entity) {
        // Positions 1 to 13 follow the column list in createQuery; id has no null branch and is
        // always bound.
        statement.bindLong(1, entity.id);
        // Each nullable field is bound with bindNull when it is null, so the column stores SQL
        // NULL, which observeAll and getById read back as null.
        if (entity.date == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.date);
        }
        if (entity.cabinet == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.cabinet);
        }
        if (entity.doctorJson == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.doctorJson);
        }
        if (entity.clinicJson == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.clinicJson);
        }
        if (entity.specialtyJson == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.specialtyJson);
        }
        if (entity.rating == null) {
            statement.bindNull(7);
        } else {
            // The Float is unboxed and widened to double, so 4.5f is stored as 4.5.
            statement.bindDouble(7, entity.rating);
        }
        if (entity.ratingDisableDate == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.ratingDisableDate);
        }
        if (entity.protocolsJson == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.protocolsJson);
        }
        if (entity.prescriptionsJson == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.prescriptionsJson);
        }
        if (entity.referralsJson == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.referralsJson);
        }
        if (entity.analyzesJson == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.analyzesJson);
        }
        if (entity.servicesJson == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.servicesJson);
        }
    }
}
