package app.di4;

/**
 * Room migration from schema version 3 to 4.
 */
public final class Migration3To4 extends h2.b_2 {
    public Migration3To4() {
        // The pair (3, 4) must match the version step this migration handles.
        super(3, 4);
    }

    @Override
    public final void a(k2.a_2 database) {
        // Existing rows get 1 in the new column through the DEFAULT, which a NOT NULL column added
        // to a non-empty table needs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        ((l2.a_2) database).u("ALTER TABLE Users ADD COLUMN has_service_contract INTEGER DEFAULT 1 NOT NULL");
    }
}
