/*
 * Shared Room statement that deletes every PatientDoc row; clearTable acquires it and releases it
 * after each use.
 */
package app.dao;

public final class PatientDocDelete extends androidx.room.SharedSQLiteStatement {

    public PatientDocDelete(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM PatientDoc";
    }
}
