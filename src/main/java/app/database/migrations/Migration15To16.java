/*
 * Adds a nullable dateExpire column to Epasses for the step from version 15 to 16. Existing rows
 * read NULL in the new column.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class Migration15To16 extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        try {
            ((FrameworkSQLiteDatabase) database).execSQL("ALTER TABLE Epasses ADD COLUMN dateExpire INTEGER");
        } catch (Exception e) {
            // A failed ALTER, such as when the column already exists, is only reported to
            // Crashlytics. The version still becomes 16.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public Migration15To16() {
        super(15, 16);
    }
}
