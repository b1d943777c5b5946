package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds PatientDoc with the same shape as ZenlaLia, including the NOT NULL pid; fails if the
 * table already exists.
 */
public final class Migration14To15 extends Migration {
    public Migration14To15() {
        super(14, 15);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        ((FrameworkSQLiteDatabase) database)
                .execSQL("CREATE TABLE PatientDoc (id INTEGER NOT NULL, extId Int, pid INTEGER NOT NULL, created TEXT DEFAULT '' NOT NULL, modified TEXT DEFAULT '' NOT NULL, dataJson TEXT, status TEXT DEFAULT '' NOT NULL, commentAuthor TEXT, comment TEXT, filesJson TEXT DEFAULT '' NOT NULL, readonly INTEGER NOT NULL, PRIMARY KEY(id))");
    }
}
