/*
 * Turns a DocumentRecordEntity into bound values for the ZenlaLia insert, which
 * ZenlaLiaDao.insertAll runs once for each entity.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.DocumentRecordEntity;

/**
 * Insert adapter for ZenlaLia. The eleven placeholders, in this order, must match the bind
 * indices below.
 */
public final class ZenlaLiaInsertAdapter extends EntityInsertionAdapter<DocumentRecordEntity> {
    public ZenlaLiaInsertAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * INSERT OR REPLACE removes an existing row that conflicts on a unique key before storing the
     * new one, so re-inserting an entity overwrites it.
     */
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `ZenlaLia` (`id`,`extId`,`pid`,`created`,`modified`,`dataJson`,`status`,`commentAuthor`,`comment`,`filesJson`,`readonly`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, DocumentRecordEntity entity) {
        // entryId and pid are bound with bindLong without a null branch.
        statement.bindLong(1, entity.entryId);

        // Nullable fields take bindNull when null, so the column stores SQL NULL and observeAll
        // reads it back as null.
        if (entity.extId == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, entity.extId);
        }
        statement.bindLong(3, entity.pid);
        if (entity.dateCreated == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.dateCreated);
        }
        if (entity.dateModified == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.dateModified);
        }
        if (entity.title == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.title);
        }
        if (entity.status == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.status);
        }
        if (entity.dataJson == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.dataJson);
        }

        if (entity.comment == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.comment);
        }

        if (entity.filesJson == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.filesJson);
        }
        // The boolean is stored as 1 or 0; observeAll treats any nonzero value as true.
        statement.bindLong(11, entity.readOnly ? 1L : 0L);
    }
}
