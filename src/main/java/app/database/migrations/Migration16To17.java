/*
 * Adds service_contract_type_id to Users for the step from version 16 to 17.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class Migration16To17 extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // SQLite accepts an added NOT NULL column only with a non-null default, so every existing
        // user row gets 0.
        try {
            ((FrameworkSQLiteDatabase) database).execSQL("ALTER TABLE Users ADD COLUMN service_contract_type_id INTEGER NOT NULL DEFAULT 0");
        } catch (Exception e) {
            // The error is reported and swallowed, so the version advances to 17 even if the
            // column was not added.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public Migration16To17() {
        super(16, 17);
    }
}
