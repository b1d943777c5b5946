/*
 * Carries a user database from version 19 to 20 by creating AnalyzesResultCopy in a single
 * statement.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Creates AnalyzesResultCopy with the same shape as ZenlaLia. Errors are reported and swallowed,
 * so the version advances even if creation failed.
 */
public final class Migration19To20 extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // If a table named AnalyzesResultCopy already exists, the CREATE throws and the existing
        // table is kept with whatever columns it has.
        try {
            ((FrameworkSQLiteDatabase) database)
                    .execSQL("CREATE TABLE AnalyzesResultCopy (id INTEGER NOT NULL, extId Int, pid INTEGER NOT NULL, created TEXT DEFAULT '' NOT NULL, modified TEXT DEFAULT '' NOT NULL, dataJson TEXT, status TEXT DEFAULT '' NOT NULL, commentAuthor TEXT, comment TEXT, filesJson TEXT DEFAULT '' NOT NULL, readonly INTEGER NOT NULL, PRIMARY KEY(id))");
        } catch (Exception e) {
            // Room runs a migration only while the stored version is below its end version. Once
            // 20 is recorded, a failed creation is not retried here.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public Migration19To20() {
        // Room matches these start and end versions against the stored and target versions.
        super(19, 20);
    }
}
