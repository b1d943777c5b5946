/*
 * Shared Room statement that deletes every ActiveAppointments row; clearTable acquires it and
 * releases it after each use.
 */
package app.dao;

public final class AppointmentDelete extends androidx.room.SharedSQLiteStatement {

    public AppointmentDelete(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ActiveAppointments";
    }
}
