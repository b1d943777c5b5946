/*
 * Pooled Room statement that deletes every row of the Visits table; each acquire must be paired
 * with a release.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class VisitClearStatement extends SharedSQLiteStatement {
    public VisitClearStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM Visits";
    }
}
