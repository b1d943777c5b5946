/*
 * Creates the TaxDeductions table for the step from schema version 11 to 12. There is no error
 * handling, so a failing CREATE, such as on a table that already exists, stops the upgrade.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class Migration11To12 extends Migration {
    public Migration11To12() {
        super(11, 12);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // extId is declared Int, which SQLite still gives integer affinity because the type name
        // contains INT. pid may be NULL in this table.
        Intrinsics.checkNotNullParameter(database, "database");
        ((FrameworkSQLiteDatabase) database)
                .execSQL("CREATE TABLE TaxDeductions (id INTEGER NOT NULL, extId Int, pid INTEGER, created TEXT DEFAULT '' NOT NULL, modified TEXT DEFAULT '' NOT NULL, dataJson TEXT, status TEXT DEFAULT '' NOT NULL, commentAuthor TEXT, comment TEXT, filesJson TEXT DEFAULT '' NOT NULL, readonly INTEGER NOT NULL, PRIMARY KEY(id))");
    }
}
