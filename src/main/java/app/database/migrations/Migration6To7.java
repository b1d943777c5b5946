/*
 * Rebuilds PrescriptionMarks with a new column set for the step from version 6 to 7. Its old rows
 * are dropped, not copied.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class Migration6To7 extends Migration {
    public Migration6To7() {
        super(6, 7);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        FrameworkSQLiteDatabase sqliteDb = (FrameworkSQLiteDatabase) database;
        // The DROP has no IF EXISTS, so a missing table throws and stops the upgrade.
        sqliteDb.execSQL("DROP TABLE PrescriptionMarks");
        // The key is the triple of ids, so marks (5, 2, 1) and (5, 2, 2) can both exist. Each id
        // defaults to 1 and mark defaults to ''.
        sqliteDb.execSQL("CREATE TABLE PrescriptionMarks (prescriptionId INTEGER DEFAULT 1 NOT NULL, scheduleId INTEGER DEFAULT 1 NOT NULL, factId INTEGER DEFAULT 1 NOT NULL, mark TEXT DEFAULT '' NOT NULL, usageTime TEXT, markTimestamp INTEGER, comment TEXT, reason TEXT, changedTimeInMs INTEGER, PRIMARY KEY(prescriptionId, scheduleId, factId))");
    }
}
