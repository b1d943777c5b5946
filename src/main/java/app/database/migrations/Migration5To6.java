/*
 * Creates the Equeue table for the step from version 5 to 6, with no error handling.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class Migration5To6 extends Migration {
    public Migration5To6() {
        super(5, 6);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // cabinets, doctors and specialty are nullable text. id defaults to 1, so rows inserted
        // without an id share key 1 and only one of them can exist.
        Intrinsics.checkNotNullParameter(database, "database");
        ((FrameworkSQLiteDatabase) database)
                .execSQL("CREATE TABLE Equeue (cabinets TEXT, doctors TEXT, specialty TEXT, id INTEGER DEFAULT 1 NOT NULL, PRIMARY KEY(id))");
    }
}
