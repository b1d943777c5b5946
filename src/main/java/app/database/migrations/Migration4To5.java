/*
 * Replaces the Balance table for the step from version 4 to 5, discarding its rows rather than
 * copying them.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class Migration4To5 extends Migration {
    public Migration4To5() {
        super(4, 5);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        FrameworkSQLiteDatabase sqliteDb = (FrameworkSQLiteDatabase) database;
        // The drop must come first because the new table reuses the name. It throws if Balance is
        // absent, which stops the upgrade.
        sqliteDb.execSQL("DROP TABLE Balance");
        // id defaults to 1, so an insert that omits id lands on key 1, and a second such insert
        // collides with it.
        sqliteDb.execSQL("CREATE TABLE Balance (balance REAL, debt REAL, analyzes REAL, course REAL, invoice REAL, operations TEXT, products TEXT, id INTEGER DEFAULT 1 NOT NULL, PRIMARY KEY(id))");
    }
}
