/*
 * Maps a DocumentEntity2 onto the eleven parameters of an INSERT OR REPLACE into TaxDeductions,
 * using one bind index per column in the order createQuery lists them. EntityInsertionAdapter
 * compiles that SQL and calls bind for each entity before executing, so the caller's transaction
 * decides whether a batch commits as one.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.DocumentEntity2;

/**
 * Insert adapter for TaxDeductions. The eleven placeholders, in this order, must match the bind
 * indices below.
 */
public final class TaxDeductionsInsertAdapter extends EntityInsertionAdapter<DocumentEntity2> {
    public TaxDeductionsInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR REPLACE overwrites an existing row that has the same primary key instead of failing
        // on it.
        return "INSERT OR REPLACE INTO `TaxDeductions` (`id`,`extId`,`pid`,`created`,`modified`,`dataJson`,`status`,`commentAuthor`,`comment`,`filesJson`,`readonly`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, DocumentEntity2 entity) {
        // Indices start at 1. The title field binds to index 6, which is the dataJson column.
        statement.bindLong(1, entity.groupId);

        // A null nullable field is bound as SQL NULL, because the nullable types cannot be
        // unboxed.
        if (entity.parentId == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, entity.parentId);
        }
        // ownerId is nullable, so the pid column can hold NULL here. Only groupId, bound to id, is
        // always a number.
        if (entity.ownerId == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, entity.ownerId);
        }
        // created and modified are stored as the text held in the entity. No date parsing or
        // formatting happens here.
        if (entity.created == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.created);
        }
        if (entity.modified == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.modified);
        }
        if (entity.comment == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.comment);
        }
        if (entity.status == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.status);
        }
        // previewLink and downloadLink go to indices 8 and 9 as plain strings, and a null link
        // leaves its column NULL.
        if (entity.previewLink == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.previewLink);
        }

        if (entity.downloadLink == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.downloadLink);
        }

        // Only a Java null becomes NULL. An empty string is stored as an empty string.
        if (entity.filesJson == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.filesJson);
        }
        // The boolean is stored as 1 or 0.
        statement.bindLong(11, entity.archived ? 1L : 0L);
    }
}
