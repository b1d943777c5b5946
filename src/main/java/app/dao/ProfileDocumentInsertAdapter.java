package app.dao;

import app.entity.ProfileDocumentEntity;

/**
 * Binds a ProfileDocumentEntity to an INSERT OR REPLACE; a row whose id already exists is
 * overwritten, not rejected.
 */
public final class ProfileDocumentInsertAdapter extends g2.l_2 {
    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `ProfileDocuments` (`id`,`dateCreated`,`dateModified`,`pid`,`statusId`,`dataJson`,`readOnly`,`commentAuthor`,`comment`,`filesJson`,`typeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    public ProfileDocumentInsertAdapter(g2.u_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void e(k2.f_2 statement, Object item) {
        ProfileDocumentEntity entity = (ProfileDocumentEntity) item;
        // Bind indices start at 1 and follow the column order in the SQL above.
        statement.m0(1, (long) entity.documentId);
        // Null strings are bound as SQL NULL, so they read back as null rather than as an empty
        // string.
        if (entity.dateCreated == null) {
            statement.I(2);
        } else {
            statement.w(2, entity.dateCreated);
        }
        if (entity.dateModified == null) {
            statement.I(3);
        } else {
            statement.w(3, entity.dateModified);
        }
        statement.m0(4, entity.pid);
        if (entity.statusId == null) {
            statement.I(5);
        } else {
            statement.w(5, entity.statusId);
        }
        if (entity.dataJson == null) {
            statement.I(6);
        } else {
            statement.w(6, entity.dataJson);
        }
        // Booleans are stored as 1 or 0 to match the nonzero check used when reading.
        statement.m0(7, entity.readOnly ? 1 : 0);
        if (entity.commentAuthor == null) {
            statement.I(8);
        } else {
            statement.w(8, entity.commentAuthor);
        }
        if (entity.comment == null) {
            statement.I(9);
        } else {
            statement.w(9, entity.comment);
        }
        if (entity.filesJson == null) {
            statement.I(10);
        } else {
            statement.w(10, entity.filesJson);
        }
        if (entity.typeId == null) {
            statement.I(11);
        } else {
            statement.w(11, entity.typeId);
        }
    }
}
