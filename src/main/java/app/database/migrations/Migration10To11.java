/*
 * Creates the Epasses table when a stored user database moves from schema version 10 to 11. An SQL
 * error is not caught, so it leaves migrate and stops the upgrade.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class Migration10To11 extends Migration {
    public Migration10To11() {
        super(10, 11);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // cardNumberDec is the only column with a default, so it gets '' when an insert leaves it
        // out.
        Intrinsics.checkNotNullParameter(database, "database");
        ((FrameworkSQLiteDatabase) database)
                .execSQL("CREATE TABLE Epasses (cardId INTEGER NOT NULL, cardNumber TEXT NOT NULL, pid INTEGER NOT NULL, cardNumberDec TEXT DEFAULT '' NOT NULL, isQR INTEGER NOT NULL, PRIMARY KEY(cardId))");
    }
}
