/*
 * Adds has_service_contract to Users for the step from version 2 to 3. This is the 2-to-3 step the
 * user database provider registers.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class Migration2To3Service extends Migration {
    public Migration2To3Service() {
        super(2, 3);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // The NOT NULL column needs a default, so every existing user gets 1. There is no error
        // handling, so a failure stops the upgrade.
        Intrinsics.checkNotNullParameter(database, "database");
        ((FrameworkSQLiteDatabase) database).execSQL("ALTER TABLE Users ADD COLUMN has_service_contract INTEGER DEFAULT 1 NOT NULL");
    }
}
