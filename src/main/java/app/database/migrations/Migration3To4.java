/*
 * Adds a dueDate column to ActiveAppointments for the step from version 3 to 4.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class Migration3To4 extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // Existing rows get '' because the column is NOT NULL with that default.
        try {
            ((FrameworkSQLiteDatabase) database).execSQL("ALTER TABLE ActiveAppointments ADD COLUMN dueDate TEXT DEFAULT '' NOT NULL");
        } catch (Exception e) {
            // A failure, such as a missing table or a column that already exists, is only recorded
            // to Crashlytics. The version still moves to 4 without the column.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public Migration3To4() {
        super(3, 4);
    }
}
