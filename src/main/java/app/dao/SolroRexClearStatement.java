/*
 * Supplies the SQL for a Room shared statement that empties SolroRex. SolroRexDaoImpl.clearAll
 * acquires it, runs executeUpdateDelete and releases it in a finally block.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement that deletes all rows of SolroRex. It is compiled once and reused through
 * acquire and release.
 */
public final class SolroRexClearStatement extends SharedSQLiteStatement {
    public SolroRexClearStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM SolroRex";
    }
}
