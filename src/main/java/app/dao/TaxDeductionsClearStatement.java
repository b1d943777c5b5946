/*
 * Supplies the SQL for a Room shared statement that empties TaxDeductions. It has no placeholders,
 * so callers acquire it, execute it and release it without binding anything.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement that deletes all rows of TaxDeductions. It is compiled once and reused through
 * acquire and release.
 */
public final class TaxDeductionsClearStatement extends SharedSQLiteStatement {
    public TaxDeductionsClearStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM TaxDeductions";
    }
}
