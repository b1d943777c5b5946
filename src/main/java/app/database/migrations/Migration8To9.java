/*
 * Adds referralsJson and duration to ActiveAppointments for the step from version 8 to 9. Both
 * ALTERs run inside one transaction, so both columns appear or neither does.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class Migration8To9 extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        try {
            FrameworkSQLiteDatabase sqliteDb = (FrameworkSQLiteDatabase) database;
            // The transaction spans both ALTERs, so if the second fails, the first is rolled back
            // too.
            sqliteDb.beginTransaction();
            try {
                // Neither new column is NOT NULL. Existing rows read '' and 0 from the defaults.
                sqliteDb.execSQL("ALTER TABLE ActiveAppointments ADD COLUMN referralsJson TEXT DEFAULT ''");
                sqliteDb.execSQL("ALTER TABLE ActiveAppointments ADD COLUMN duration INTEGER DEFAULT 0");
                // The transaction is marked successful only after both statements have run.
                // Without this call, endTransaction would roll both back.
                sqliteDb.setTransactionSuccessful();
            } finally {
                // This line runs even if an exec throws, so the transaction is always closed
                // before the error is reported.
                sqliteDb.endTransaction();
            }
        } catch (Exception e) {
            // The error is recorded and the version still advances to 9, in which case neither
            // column exists.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public Migration8To9() {
        super(8, 9);
    }
}
