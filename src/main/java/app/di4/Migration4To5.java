package app.di4;

/**
 * Room migration from version 4 to 5 that creates the PrescriptionMarks table.
 */
public final class Migration4To5 extends h2.b_2 {
    public Migration4To5() {
        super(4, 5);
    }

    @Override
    public final void a(k2.a_2 database) {
        // The composite primary key (prescriptionId, scheduleId, factId) allows one mark per fact
        // of a schedule. The DDL must match the entity Room expects at version 5.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        ((l2.a_2) database).u("CREATE TABLE PrescriptionMarks (prescriptionId INTEGER DEFAULT 1 NOT NULL, scheduleId INTEGER DEFAULT 1 NOT NULL, factId INTEGER DEFAULT 1 NOT NULL, mark TEXT DEFAULT '' NOT NULL, usageTime TEXT, markTimestamp INTEGER, comment TEXT, reason TEXT, changedTimeInMs INTEGER, PRIMARY KEY(prescriptionId, scheduleId, factId))");
    }
}
