/*
 * Shared compiled statement that deletes every ProfileDocuments row. Callers acquire it and
 * release it after executing.
 */
package app.dao;

public final class ProfileDocumentDeleteAllQuery extends androidx.room.SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM ProfileDocuments";
    }

    public ProfileDocumentDeleteAllQuery(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
