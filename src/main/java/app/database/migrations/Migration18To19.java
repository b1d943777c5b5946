/*
 * Creates FeedbackDocuments for the step from version 18 to 19. Any failure is reported to
 * Crashlytics and the upgrade goes on.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class Migration18To19 extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // Unlike ProfileDocuments, extId, pid and dataJson may be NULL here. type, title, the
        // dates, status, filesJson and readOnly have no default, so each insert must supply them.
        try {
            ((FrameworkSQLiteDatabase) database)
                    .execSQL("CREATE TABLE FeedbackDocuments (id INTEGER NOT NULL, type TEXT NOT NULL, title TEXT NOT NULL, extId INTEGER, pid INTEGER, dateCreated TEXT NOT NULL, dateModified TEXT NOT NULL, dataJson TEXT, status TEXT NOT NULL, commentAuthor TEXT, comment TEXT, filesJson TEXT NOT NULL, readOnly INTEGER NOT NULL, PRIMARY KEY(id))");
        } catch (Exception e) {
            // Swallowing the error lets the remaining steps run even when this table was not
            // created.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public Migration18To19() {
        super(18, 19);
    }
}
