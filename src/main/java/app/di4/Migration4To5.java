/*
 * Room migration from schema version 4 to 5 that creates the PrescriptionMarks table, keyed by the
 * triple prescriptionId, scheduleId and factId.
 */
package app.di4;

public final class Migration4To5 extends androidx.room.migration.Migration {
    public Migration4To5() {
        super(4, 5);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        // Composite primary key: two marks with the same three ids conflict, while usageTime,
        // markTimestamp, comment, reason and changedTimeInMs may stay null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        ((androidx.sqlite.db.framework.FrameworkSQLiteDatabase) database).execSQL("CREATE TABLE PrescriptionMarks (prescriptionId INTEGER DEFAULT 1 NOT NULL, scheduleId INTEGER DEFAULT 1 NOT NULL, factId INTEGER DEFAULT 1 NOT NULL, mark TEXT DEFAULT '' NOT NULL, usageTime TEXT, markTimestamp INTEGER, comment TEXT, reason TEXT, changedTimeInMs INTEGER, PRIMARY KEY(prescriptionId, scheduleId, factId))");
    }
}
