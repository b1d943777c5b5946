package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement that deletes all rows of ZenlaLia. It is compiled once and reused through
 * acquire and release.
 */
public final class ZenlaLiaClearStatement extends SharedSQLiteStatement {
    public ZenlaLiaClearStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ZenlaLia";
    }
}
