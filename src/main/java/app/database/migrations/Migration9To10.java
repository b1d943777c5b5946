/*
 * Adds a nullable referralsTitle column to ActiveAppointments for the step from version 9 to 10.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class Migration9To10 extends Migration {
    public Migration9To10() {
        super(9, 10);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // Existing rows read '' from the default. Without a try block, a failing ALTER stops the
        // upgrade.
        Intrinsics.checkNotNullParameter(database, "database");
        ((FrameworkSQLiteDatabase) database).execSQL("ALTER TABLE ActiveAppointments ADD COLUMN referralsTitle TEXT DEFAULT ''");
    }
}
