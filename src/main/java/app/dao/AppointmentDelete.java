package app.dao;

public final class AppointmentDelete extends g2.b0_2 {

    public AppointmentDelete(g2.u_2 database) {
        super(database);
    }

    @Override
    public String c() {
        // This has no WHERE clause, so every appointment row is removed.
        return "DELETE FROM ActiveAppointments";
    }
}
