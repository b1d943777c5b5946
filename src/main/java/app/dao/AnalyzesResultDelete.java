/*
 * Shared Room statement that deletes every AnalyzesResultCopy row; clearTable acquires it and
 * releases it after each use.
 */
package app.dao;

public final class AnalyzesResultDelete extends androidx.room.SharedSQLiteStatement {

    public AnalyzesResultDelete(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM AnalyzesResultCopy";
    }
}
