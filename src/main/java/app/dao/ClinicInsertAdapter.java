/*
 * Builds and binds the insert statement for ClinicEntity rows. Room's EntityInsertionAdapter calls
 * bind for each entity before executing the statement, and ClinicDaoImpl.insertAll drives it
 * inside a transaction.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.ClinicEntity;

public final class ClinicInsertAdapter extends EntityInsertionAdapter<ClinicEntity> {

    public ClinicInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a constraint violation fails the statement with an exception instead of
        // skipping or replacing the row; the 14 placeholders line up with the column list in
        // order.
        return "INSERT OR ABORT INTO `Clinics` (`id`,`ord`,`title`,`titleShort`,`available`,`phoneNumber`,`address`,`lat`,`lng`,`nearestSubway`,`subway`,`subwayColorHex`,`tags`,`workTimesJson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ClinicEntity entity) {
        // Placeholder positions start at 1 and must match the column list: 1 is id, 2 is ord, and
        // so on up to 14, workTimesJson.
        statement.bindLong(1, entity.clinicId);
        statement.bindLong(2, entity.ordinal);
        // Each nullable text field binds SQL NULL explicitly, because bindString does not accept
        // null.
        if (entity.title == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.title);
        }
        if (entity.titleShort == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.titleShort);
        }
        // The Boolean is stored as an integer, with true as 1 and false as 0, matching the != 0
        // read in observeAll.
        statement.bindLong(5, entity.available ? 1L : 0L);
        if (entity.phoneNumber == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.phoneNumber);
        }
        if (entity.address == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.address);
        }
        // The coordinates are primitive doubles, so they are always bound and are never NULL.
        statement.bindDouble(8, entity.latitude);
        statement.bindDouble(9, entity.longitude);
        if (entity.nearestSubway == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.nearestSubway);
        }
        if (entity.subway == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.subway);
        }
        if (entity.subwayColorHex == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.subwayColorHex);
        }
        if (entity.tags == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.tags);
        }
        if (entity.workTimesJson == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.workTimesJson);
        }
    }
}
