package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds ZenlaLia; unlike TaxDeductions, pid is NOT NULL here. Fails if the table already exists,
 * which aborts the upgrade.
 */
public final class Migration12To13 extends Migration {
    public Migration12To13() {
        super(12, 13);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        ((FrameworkSQLiteDatabase) database)
                .execSQL("CREATE TABLE ZenlaLia (id INTEGER NOT NULL, extId Int, pid INTEGER NOT NULL, created TEXT DEFAULT '' NOT NULL, modified TEXT DEFAULT '' NOT NULL, dataJson TEXT, status TEXT DEFAULT '' NOT NULL, commentAuthor TEXT, comment TEXT, filesJson TEXT DEFAULT '' NOT NULL, readonly INTEGER NOT NULL, PRIMARY KEY(id))");
    }
}
