/*
 * Room migration from schema version 3 to 4 that adds has_service_contract to Users; existing rows
 * receive 1 through the column default.
 */
package app.di4;

public final class Migration3To4 extends androidx.room.migration.Migration {
    public Migration3To4() {
        super(3, 4);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        // The cast throws ClassCastException if Room passes a database that is not
        // FrameworkSQLiteDatabase.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        ((androidx.sqlite.db.framework.FrameworkSQLiteDatabase) database).execSQL("ALTER TABLE Users ADD COLUMN has_service_contract INTEGER DEFAULT 1 NOT NULL");
    }
}
