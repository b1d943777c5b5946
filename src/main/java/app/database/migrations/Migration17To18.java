/*
 * Creates ProfileDocuments for the step from version 17 to 18. Any failure is reported to
 * Crashlytics instead of stopping the upgrade.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class Migration17To18 extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // Every column except commentAuthor and comment is NOT NULL with no default. Each insert
        // must therefore supply all of them, including the text columns typeId and statusId.
        try {
            ((FrameworkSQLiteDatabase) database)
                    .execSQL("CREATE TABLE ProfileDocuments (id INTEGER NOT NULL, dateCreated TEXT NOT NULL, dateModified TEXT NOT NULL, pid INTEGER NOT NULL, statusId TEXT NOT NULL, dataJson TEXT NOT NULL, readOnly INTEGER NOT NULL, commentAuthor TEXT, comment TEXT, filesJson TEXT NOT NULL, typeId TEXT NOT NULL, PRIMARY KEY(id))");
        } catch (Exception e) {
            // If creation fails, the database still reads version 18, and this step does not run
            // again.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public Migration17To18() {
        super(17, 18);
    }
}
