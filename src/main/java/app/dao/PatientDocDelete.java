package app.dao;

public final class PatientDocDelete extends g2.b0_2 {

    public PatientDocDelete(g2.u_2 database) {
        super(database);
    }

    @Override
    public String c() {
        // This has no WHERE clause, so it removes every row.
        return "DELETE FROM PatientDoc";
    }
}
