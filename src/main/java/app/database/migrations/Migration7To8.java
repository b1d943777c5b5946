/*
 * Drops the PrescriptionMarks table for the step from version 7 to 8, losing all its rows. None of
 * the later steps here recreate it.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class Migration7To8 extends Migration {
    public Migration7To8() {
        super(7, 8);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // There is no error handling, so if the table is absent the DROP throws and the upgrade
        // stops.
        Intrinsics.checkNotNullParameter(database, "database");
        ((FrameworkSQLiteDatabase) database).execSQL("DROP TABLE PrescriptionMarks");
    }
}
