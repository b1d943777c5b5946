/*
 * Binds a ProfileDocumentEntity into an eleven-column INSERT OR REPLACE. Inserting an entity whose
 * id already exists overwrites that row.
 */
package app.dao;

import app.entity.ProfileDocumentEntity;

public final class ProfileDocumentInsertAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // The column list must stay in the same order as the bind positions below. Adding a column
        // means adding both a name here and a matching bind call.
        return "INSERT OR REPLACE INTO `ProfileDocuments` (`id`,`dateCreated`,`dateModified`,`pid`,`statusId`,`dataJson`,`readOnly`,`commentAuthor`,`comment`,`filesJson`,`typeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    public ProfileDocumentInsertAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        ProfileDocumentEntity entity = (ProfileDocumentEntity) item;
        // Position 1 takes documentId, which fills the id column. It is widened from int to long.
        statement.bindLong(1, (long) entity.documentId);
        // Nullable strings bind SQL NULL, so they read back as null rather than as empty text.
        if (entity.dateCreated == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.dateCreated);
        }
        if (entity.dateModified == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.dateModified);
        }
        // pid is a long bound directly, with no null branch.
        statement.bindLong(4, entity.pid);
        if (entity.statusId == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.statusId);
        }
        if (entity.dataJson == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.dataJson);
        }
        // The boolean is stored as 1 or 0. The reader in the DAO maps any nonzero value back to
        // true.
        statement.bindLong(7, entity.readOnly ? 1 : 0);
        if (entity.commentAuthor == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.commentAuthor);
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
        if (entity.typeId == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.typeId);
        }
    }
}
