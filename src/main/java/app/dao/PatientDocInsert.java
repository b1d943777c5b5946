/*
 * Tells Room how to write one DocumentVersionEntity into PatientDoc: createQuery supplies the
 * statement text, and bind fills its eleven placeholders from one entity.
 * PatientDocDaoImpl.insertAll uses it, with Room calling bind once per list element on the
 * compiled statement.
 */
package app.dao;

import app.entity.DocumentVersionEntity;

public final class PatientDocInsert extends androidx.room.EntityInsertionAdapter {
    @Override
    public String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that conflicts on a unique or
        // primary-key column before inserting, so writing the same key twice keeps only the later
        // values.
        return "INSERT OR REPLACE INTO `PatientDoc` "
                + "(`id`,`extId`,`pid`,`created`,`modified`,`dataJson`," +
                "`status`,`commentAuthor`,`comment`,`filesJson`,`readonly`) "
                + "VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        // The cast throws ClassCastException for any other object. Placeholders are 1-based and
        // follow the column order in createQuery, and each nullable field takes bindNull so that
        // null stays SQL NULL.
        DocumentVersionEntity entity = (DocumentVersionEntity) obj;

        // id
        statement.bindLong(1, entity.entryId);

        // extId
        if (entity.extId == null) {
            statement.bindNull(2);
        } else {
            // extId is unboxed to int and widened to long for bindLong.
            statement.bindLong(2, entity.extId.intValue());
        }

        // pid
        statement.bindLong(3, entity.pid);

        // created
        if (entity.dateCreated == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.dateCreated);
        }

        // modified
        if (entity.dateModified == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.dateModified);
        }

        // dataJson
        if (entity.title == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.title);
        }

        // status
        if (entity.status == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.status);
        }

        // commentAuthor
        if (entity.dataJson == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.dataJson);
        }

        // comment
        if (entity.comment == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.comment);
        }

        // filesJson
        if (entity.filesJson == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.filesJson);
        }

        // readonly
        statement.bindLong(11, entity.readOnly ? 1L : 0L);
    }

    public PatientDocInsert(androidx.room.RoomDatabase database) {
        super(database);
    }
}
