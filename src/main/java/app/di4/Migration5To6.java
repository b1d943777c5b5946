/*
 * Room migration from schema version 5 to 6 that adds service_contract_type_id to Users,
 * defaulting existing rows to 0.
 */
package app.di4;

public final class Migration5To6 extends androidx.room.migration.Migration {
    public Migration5To6() {
        super(5, 6);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        try {
            ((androidx.sqlite.db.framework.FrameworkSQLiteDatabase) database).execSQL("ALTER TABLE Users ADD COLUMN service_contract_type_id INTEGER NOT NULL DEFAULT 0");
        } catch (Exception error) {
            // Any failure, such as the column already existing, is recorded to Crashlytics and not
            // rethrown, so migrate returns normally.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(error);
        }
    }
}
